package com.example.Shuaicai.util;

import org.reactivestreams.Publisher;

import java.lang.reflect.Field;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared Rx transformers for the Retrofit calls.
 */
public class RxUtils {

    /**
     * Runs the request on the IO scheduler and delivers on the main thread. A reply whose code
     * isn't 200 becomes an ApiException(code, msg), which CommonSubscriber hands to the view.
     * Disposing the subscriber (the screen is gone) drops the reply but not the request: cache()
     * keeps the request running to its end, as a screen that finishes right after a save needs.
     */
    public static <T> FlowableTransformer<T, T> rxScheduler() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .cache()
                        .flatMap(new Function<T, Publisher<T>>() {
                            @Override
                            public Publisher<T> apply(T bean) {
                                // The code is compared as text, so both 200 and "200" pass. A
                                // reply with no code field passes through unchanged.
                                Object code = read(bean, "code");
                                if (code != null && !"200".equals(code.toString())) {
                                    Object msg = read(bean, "msg");
                                    // A non-numeric code makes parseInt throw, and the stream
                                    // fails with that NumberFormatException instead. A null msg
                                    // becomes "".
                                    return Flowable.error(new ApiException(Integer.parseInt(code.toString()), msg == null ? "" : msg.toString()));
                                }
                                return Flowable.just(bean);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** The reply's own field of that name (every reply bean holds code, msg and data). */
    private static Object read(Object bean, String name) {
        // Walks up the class chain. The first declared field with that name wins, and an
        // unreadable one reads as null.
        for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(bean);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
