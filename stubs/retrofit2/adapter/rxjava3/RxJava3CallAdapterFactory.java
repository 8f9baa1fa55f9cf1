// Stand-in for com.squareup.retrofit2:adapter-rxjava3 (RxJava3CallAdapterFactory), which Maven Central serves but
// which is not in the local repository of this build; app.session.network.NetworkClient registers it. Delete this
// file once the pom declares com.squareup.retrofit2:adapter-rxjava3:2.9.0.
// Own code: Observable<T> and Single<T> of the response body, run on the given scheduler; an HTTP error fails
// with retrofit2.HttpException.
package retrofit2.adapter.rxjava3;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class RxJava3CallAdapterFactory extends CallAdapter.Factory {
    private final Scheduler scheduler;

    private RxJava3CallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static RxJava3CallAdapterFactory createWithScheduler(Scheduler scheduler) {
        return new RxJava3CallAdapterFactory(scheduler);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if ((raw != Observable.class && raw != Single.class) || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        return new BodyAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType), raw == Single.class, scheduler);
    }

    static final class BodyAdapter<T> implements CallAdapter<T, Object> {
        private final Type bodyType;
        private final boolean single;
        private final Scheduler scheduler;

        BodyAdapter(Type bodyType, boolean single, Scheduler scheduler) {
            this.bodyType = bodyType;
            this.single = single;
            this.scheduler = scheduler;
        }

        @Override
        public Type responseType() {
            return bodyType;
        }

        @Override
        public Object adapt(Call<T> call) {
            Single<T> body = Single.fromCallable(() -> {
                Response<T> response = call.clone().execute();
                if (!response.isSuccessful() || response.body() == null) {
                    throw new HttpException(response);
                }
                return response.body();
            });
            if (scheduler != null) {
                body = body.subscribeOn(scheduler);
            }
            return single ? body : body.toObservable();
        }
    }
}
