/*
 * Tracks the current node while a tree is walked. pushCurrent saves the current node on a stack
 * before moving into a child, and popCurrent restores it. Subclasses supply the insert, move,
 * remove and child-clearing operations.
 */
package compose.runtime;

import java.util.ArrayList;

public abstract class NodeApplier {
   public final Object root;
   public final ArrayList stack;
   public Object current;

   public NodeApplier(Object root) {
      this.root = root;
      this.stack = new ArrayList();
      this.current = this.root;
   }

   public final void clear() {
      this.stack.clear();
      this.current = this.root;
      // The stack and current node are reset before subclass clearing, so the next walk starts
      // from the root even after an unbalanced one.
      this.clearChildren();
   }

   public final void pushCurrent(Object node) {
      this.stack.add(this.current);
      this.current = node;
   }

   public abstract void insertBottomUp(int index, Object node);

   public abstract void insertTopDown(int index, Object node);

   public abstract void clearChildren();

   public void onEndChanges() {
   }

   public final void popCurrent() {
      ArrayList stack = this.stack;
      if(!stack.isEmpty()) {
         this.current = stack.remove(stack.size() - 1);
      } else {
         // A pop with no matching push throws, because the root has no saved parent.
         throw new IllegalStateException("Check failed.");
      }

   }

   public abstract void move(int from, int to, int count);

   public abstract void remove(int index, int count);
}
