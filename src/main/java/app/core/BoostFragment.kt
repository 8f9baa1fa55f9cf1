package app.core

/**
 * Marks the registrar that AppInitializer hands to the DI graph (AppInitializer.Registrar); DependencyHolder keeps it
 * as dependencyB and di.gson.ProviderFactory provides it. No member is called.
 */
interface BoostFragment
