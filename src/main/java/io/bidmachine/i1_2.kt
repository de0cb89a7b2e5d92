package io.bidmachine

/** Comparators chosen by [a]; 29 orders (start, end) pairs by length, shortest first. */
class i1_2(private val a: Int) : Comparator<Pair<Int, Int>> {
    override fun compare(x: Pair<Int, Int>, y: Pair<Int, Int>): Int = when (a) {
        29 -> (x.second - x.first).compareTo(y.second - y.first)
        else -> 0
    }
}
