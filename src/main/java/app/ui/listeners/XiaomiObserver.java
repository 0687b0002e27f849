package app.ui.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallXIAOMI_MIUI_Activity;

/**
 * Keeps no reference to the activity it is built with. Every callback ignores its input and does
 * nothing.
 */
public class XiaomiObserver implements Observer {
    public XiaomiObserver(CallXIAOMI_MIUI_Activity callXIAOMI_MIUI_Activity) {}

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
