package app.core

/** The start-up choice dialog that AppInitializer hands to loader.image.ImageLoader. */
class ChoiceDialog
