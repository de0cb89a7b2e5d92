package text

import java.text.CharacterIterator

/** A CharacterIterator over [seq] from 0 to [end]. */
class CharSequenceIterator(private val seq: CharSequence, private val end: Int) : CharacterIterator {
    private var index = 0

    override fun first(): Char { index = 0; return current() }
    override fun last(): Char { index = if (end > 0) end - 1 else 0; return current() }
    override fun current(): Char = if (index in 0 until end) seq[index] else CharacterIterator.DONE
    override fun next(): Char { if (index < end) index++; return current() }
    override fun previous(): Char { if (index <= 0) return CharacterIterator.DONE; index--; return current() }
    override fun setIndex(position: Int): Char { index = position; return current() }
    override fun getBeginIndex(): Int = 0
    override fun getEndIndex(): Int = end
    override fun getIndex(): Int = index
    override fun clone(): Any = CharSequenceIterator(seq, end).also { it.index = index }
}
