package io.bidmachine.rendering.model

/** The rendering events an ad element reacts to, each with its name (a) as the event tasks log it. */
enum class y_2(@JvmField val a: String) : ModelElement {
    OnLayoutChanged("onLayoutChanged"), OnShow("onShow"), OnClick("onClick"), OnClose("onClose"), OnDismiss("onDismiss")
}
