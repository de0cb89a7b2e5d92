package status

/** A load status; a ranked status is replaced only by a higher rank, a terminal one never. */
sealed class Status(val rank: Int)

object IdleStatus : Status(0)

class PendingStatus : Status(0)

open class RankedStatus(rank: Int) : Status(rank)

class TerminalStatus(rank: Int) : Status(rank)
