/*
 * Supplies the MainActivity class through one shared Callable instance; each call reads
 * AppStartup.LaunchViewModel.defaultMode before returning that class.
 */
package app.binding.mapper;

import com.app.main2.AppStartup;
import com.app.main.MainActivity;

import java.util.concurrent.Callable;

/**
 * 单例 Callable：读取 AppStartup 的默认模式后返回 MainActivity 类。
 */
public final class ClassLoaderCallable implements Callable<Class<?>> {
    public static final ClassLoaderCallable INSTANCE = new ClassLoaderCallable();

    @Override
    public final Class<?> call() {
        int enter = AppStartup.LaunchViewModel.defaultMode;
        return MainActivity.class;
    }
}
