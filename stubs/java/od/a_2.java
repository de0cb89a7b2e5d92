package od;

/**
 * Stand-in for Guava's MoreObjects.ToStringHelper under the shrunk build's name (its value chain
 * is private in the served Guava): a the class name, c the chain's head, d its tail; toString
 * prints "Name{value, value}".
 */
public final class a_2 {
    public final String a;
    public final k1.e_2 c = new k1.e_2(21, false);
    public k1.e_2 d = c;

    public a_2(String className) {
        this.a = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(a).append('{');
        String separator = "";
        for (k1.e_2 holder = c.c; holder != null; holder = holder.c) {
            sb.append(separator).append(holder.b);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
