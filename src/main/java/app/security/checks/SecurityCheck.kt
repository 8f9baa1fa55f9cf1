package app.security.checks

/** Marks a start-up plugin that checks the environment; AppInitializer skips it where EnvironmentChecker finds the process suspicious. */
interface SecurityCheck
