/*
 * Receives a view node together with a child binding on events, attachment and detachment;
 * handleEvent reports a boolean result.
 */
package com.lormetix.adn.view;

import com.lormetix.adn.binding.ChildBinding;

public interface ViewNodeCallback
{

    public abstract boolean handleEvent(ViewNode viewnode, ChildBinding childbinding);

    public abstract void onAttach(ViewNode viewnode, ChildBinding childbinding);

    public abstract void onDetach(ViewNode viewnode, ChildBinding childbinding);
}
