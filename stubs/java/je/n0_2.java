package je;

import android.os.Message;

import java.util.Comparator;

/** Stand-in for an obfuscated comparator of another SDK (Firebase sessions): orders lifecycle messages by their time. */
public class n0_2 implements Comparator<Message> {
    @Override
    public int compare(Message a, Message b) {
        return Long.compare(a.getWhen(), b.getWhen());
    }
}
