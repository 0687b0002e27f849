package app.ui.listeners;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallActivitySAMSUNG;

/**
 * Keeps no reference to the activity it is built with. Every callback ignores its input, and d
 * only casts to Long.
 */
public class SamsungObserver implements f.a.e_2 {
    public SamsungObserver(CallActivitySAMSUNG callActivitySAMSUNG) {}

    @Override
    public void a() {

    }

    @Override
    public void c(Throwable th) {

    }

    @Override
    public void d(Object item) {
        Long value = (Long) item;
    }

    @Override
    public void b(f.a.h.b_2 disposable) {

    }
}
