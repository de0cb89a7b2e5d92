// Stand-in for an obfuscated supplier interface of the bidmachine ad SDK's shrunk build (not
// served): a lazily built value, here the text of a log message.
package io.bidmachine.utils.lazy;

public interface b_2<T> {
    T get_2();
}
