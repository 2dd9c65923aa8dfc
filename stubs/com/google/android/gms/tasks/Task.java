// Stand-in for Google Play services Tasks (play-services-tasks): a task that completes at once and calls its listeners at once.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public abstract class Task<TResult> {
    boolean complete;
    TResult result;
    Exception exception;
    private final List<OnCompleteListener<TResult>> waiting = new ArrayList<>();

    final boolean finish(TResult value, Exception error) {
        if (complete) return false;
        complete = true;
        result = value;
        exception = error;
        for (OnCompleteListener<TResult> listener : new ArrayList<>(waiting)) listener.onComplete(this);
        waiting.clear();
        return true;
    }

    public boolean isComplete() { return complete; }

    public boolean isSuccessful() { return complete && exception == null; }

    public boolean isCanceled() { return false; }

    public Exception getException() { return exception; }

    public TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        if (exception != null && type.isInstance(exception)) throw type.cast(exception);
        return getResult();
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (complete) listener.onComplete(this); else waiting.add(listener);
        return this;
    }

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(t -> { if (t.isSuccessful()) listener.onSuccess(t.result); });
    }

    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(listener);
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnCompleteListener(t -> { if (t.exception != null) listener.onFailure(t.exception); });
    }

    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) { return this; }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnCompleteListener(t -> {
            try { next.setResult(continuation.then(t)); } catch (Exception e) { next.setException(e); }
        });
        return next.getTask();
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnCompleteListener(t -> {
            try {
                continuation.then(t).addOnCompleteListener(r -> next.getTask().finish(r.result, r.exception));
            } catch (Exception e) { next.setException(e); }
        });
        return next.getTask();
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnCompleteListener(t -> {
            if (t.exception != null) { next.setException(t.exception); return; }
            try {
                continuation.then(t.result).addOnCompleteListener(r -> next.getTask().finish(r.result, r.exception));
            } catch (Exception e) { next.setException(e); }
        });
        return next.getTask();
    }
}
