package app.ui.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivitySAMSUNG;

/**
 * Keeps no reference to the activity it is built with. Every callback ignores its input and does
 * nothing.
 */
public class SamsungObserver implements Observer {
    public SamsungObserver(CallActivitySAMSUNG callActivitySAMSUNG) {}

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable th) {

    }

    @Override
    public void onNext(Object item) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
