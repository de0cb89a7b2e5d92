package indication

/** A remembered indication drawer for one interaction stream (ripple host or plain colour). */
interface IndicationRenderer
