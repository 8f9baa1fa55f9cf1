package app.framework.data.mapper

import app.binding.base.MapperBase

/** A data mapper that app.binding2.BaseInitializer registers in app.binding.registry.MapperRegistry. */
class MapMapper : MapperBase()
