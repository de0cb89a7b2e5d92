/*
 * Bundles several unrelated callbacks in one final class, and the kind chosen at construction
 * picks the branch taken. The callbacks are a reflective lookup of a media3 extractor constructor,
 * a lazy supplier that returns an AdRequest result or a fixed message, a component factory that
 * builds a LibraryVersionHeader, and a provider handler. The static helpers append a value to a
 * message prefix and throw the result. throwSecurity passes its exception through sneakyThrow, so
 * a checked exception escapes without a throws clause.
 */
package crashreport;

import com.google.android.gms.internal.measurement.y3_2;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import components.ComponentFactory;
import components.Logger2;

import deferred.ProviderHandler;

import androidx.media3.extractor.Extractor;

import io.bidmachine.AdRequest;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLPeerUnverifiedException;

import libversion.LibraryVersionHeader;

public final class Dispatcher implements ProviderHandler, ComponentFactory, io.bidmachine.utils.lazy.b_2 {
    /**
     * Read by createConstructor and get_2 to choose a branch; it is final, so one instance always
     * answers the same way.
     */
    public final int kind;

    public Dispatcher(int i) {
        this.kind = i;
    }

    /**
     * The message is the prefix followed by the number, e.g. (3, "bad index ") gives "bad index
     * 3"; the method never returns normally.
     */
    public static void throwIllegalArgument(int i, String str) {
        throw new IllegalArgumentException(str + i);
    }

    public static void throwUnverified(Object obj, String str) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(str + obj);
    }

    /**
     * The checked exception is created inside try so that the catch can hand it to sneakyThrow,
     * which rethrows it unchanged.
     */
    public static void throwSecurity(String str) {
        try {
            throw new GeneralSecurityException(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends the value to the caller's partly built message, so the caller's builder is changed
     * before the exception is thrown.
     */
    public static void throwIndexOutOfBounds(StringBuilder sb, int i) {
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * Kind 4 returns the FLAC extractor constructor that takes one int, but only when
     * FlacLibrary.isAvailable() reflectively returns TRUE; otherwise it returns null. Every other
     * kind returns the no-arg MIDI extractor constructor. Lookup failures surface as the declared
     * reflective exceptions.
     */
    public final Constructor createConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 4:
                // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(new Class[]{Integer.TYPE});
                }
                return null;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }

    @Override
    public final void handle(Provider provider) {
        // The provided value never has the expected type.
        provider.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public final Object createComponent(y3_2 container) {
        // Joins the result of container.c for the LibraryVersion key into a header string and
        // pairs it with the process-wide registrar instance.
        return new LibraryVersionHeader(container.c(Logger2.of(libversion.LibraryVersion.class)), GlobalLibraryVersionRegistrar.getInstance());
    }

    @Override // io.bidmachine.utils.lazy.b_2
    public final Object get_2() {
        // Kinds 6 to 8 delegate to AdRequest and kinds 9 to 26 return fixed messages; any other
        // kind, including 0 to 5, gets the default message.
        switch (this.kind) {
            case 6:
                return AdRequest.c();
            case 7:
                return AdRequest.h();
            case 8:
                return AdRequest.f();
            case 9:
                return "Request start";
            case 10:
                return "Can't create ViewabilityTrackerParams";
            case 11:
                return "PlaceholderSource don't found. Can't create Image";
            case 12:
                return "PlaceholderSource don't found. Set one of: name, color, gradient";
            case 13:
                return "ColorSource don't found. Can't parse context color";
            case 14:
                return "ColorSource don't found. Can't create context gradient";
            case 15:
                return "ColorSource don't found. Can't parse color";
            case 16:
                return "ColorSource don't found. Can't create Gradient";
            case 17:
                return "ColorSource don't found. Set one of: color, gradient, context_color, context_gradient";
            case 18:
                return "Failed to parse all colors. Check if colors are specified correctly.";
            case 19:
                return "BackgroundSource don't found. Can't create Color";
            case 20:
                return "Not all colors were parsed, check if the colors are specified correctly";
            case 21:
                return "BackgroundSource don't found. Can't create Image";
            case 22:
                return "BackgroundSource don't found. Set one of: color, gradient";
            case 23:
                return "ResourceSource don't found. Set one of: html, xml";
            case 24:
                return "ResourceSource don't found. Set one of: base64, url, payload";
            case 25:
                return "BrokenCreativeDetector algorithms is empty";
            case 26:
                return "Not all BrokenCreativeDetector algorithms were applied, check if the algorithms are specified correctly";
            default:
                return "PlaceholderSource don't found. Can't create Color";
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
