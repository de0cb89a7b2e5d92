package io.bidmachine.util.network;

/** A network request's callback: its parsed result, its failure, its end. */
public interface b_2 {
    void onSuccess(Object result);

    void e(a_2 failure);

    void f();
}
