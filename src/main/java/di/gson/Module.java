package di.gson;

/** The DI module that ServiceModule's constructor takes; none of its members is called (AppInitializer passes null). */
public final class Module {
}
