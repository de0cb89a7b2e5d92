/*
 * Keeps one ordered ArrayList used in two roles. As a timed cue store, insertion keeps cues sorted
 * by start, and the lookups find the shown cue and the previous and next change times, or prune
 * old cues; an end of -9223372036854775807L counts as open-ended. As an AnimationList it holds
 * DimensionAnimation items, and push and pop treat the list as a stack.
 */
package compose.runtime;

import animation.AnimationList;
import animation.DimensionAnimation;
import animation.FloatAnimation;
import animation.ValueVector;

import collect.ArrayBackedList;
import collect.FixedList;
import collect.ListFactory;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Iterator;

public final class SnapshotStateList implements io.bidmachine.media3.exoplayer.text.a_2, AnimationList {
    /**
     * The element type depends on the caller: cues for the timed methods, DimensionAnimation for
     * get, anything for push and pop.
     */
    public final ArrayList items;

    public SnapshotStateList(float f, ValueVector vector) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, vector.size());
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();

        while (iterator.hasNext()) {
            int index = ((kotlin.collections.IntIterator) iterator).nextInt();
            list.add(new DimensionAnimation(f, vector.get(index)));
        }

        this.items = list;
    }

    // Cues shown at the given time, or an empty list when none apply.
    @Override
    public FixedList a(long timeUs) {
        // index - 1 is the latest cue already started. Example with cues at 0 (end 5) and 10 (no
        // end): time 7 picks the first, which ended at 5, so the result is empty; time 12 returns
        // cue.a of the second.
        int index = this.findIndex(timeUs);
        if (index == 0) {
            ListFactory factory = FixedList.factory;
            return ArrayBackedList.EMPTY;
        }

        index--;
        io.bidmachine.media3.extractor.text.a_2 cue = (io.bidmachine.media3.extractor.text.a_2) this.items.get(index);
        long endUs = cue.d;
        if (endUs != -9223372036854775807L && timeUs >= endUs) {
            ListFactory factory = FixedList.factory;
            return ArrayBackedList.EMPTY;
        }

        return cue.a;
    }

    // Inserts cues ordered by start time; returns whether they are shown at the given time.
    @Override
    public boolean e(io.bidmachine.media3.extractor.text.a_2 cue, long timeUs) {
        boolean notShown = false;
        long startUs = cue.b;
        io.bidmachine.media3.common.util.a_2.b(startUs != -9223372036854775807L);
        boolean shownNow;
        // shownNow is true only when the cue has started by timeUs and its end is unset or later
        // than timeUs.
        if (startUs <= timeUs) {
            shownNow = notShown;
            if (cue.d == -9223372036854775807L) {
                shownNow = true;
            } else {
                shownNow = notShown;
                if (timeUs < cue.d) {
                    shownNow = true;
                }
            }
        } else {
            shownNow = false;
        }

        int index = this.items.size() - 1;
        boolean result = shownNow;

        // Scans from the end and inserts after the last cue whose start is not after startUs, so
        // equal starts keep their insertion order. A later-starting cue that is passed and has
        // already started clears result. Example: starts 0 and 4, new cue at 2, time 5, so it goes
        // to index 1 and false is returned.
        while (index >= 0) {
            if (startUs >= ((io.bidmachine.media3.extractor.text.a_2) this.items.get(index)).b) {
                this.items.add(index + 1, cue);
                return result;
            }

            if (((io.bidmachine.media3.extractor.text.a_2) this.items.get(index)).b <= timeUs) {
                result = false;
            }

            --index;
        }

        this.items.add(0, cue);
        return result;
    }

    // Index of the first cue starting after the given time.
    public int findIndex(long timeUs) {
        int i=0;
        while(true){
            // Starts equal to timeUs count as started; e.g. starts 0, 10, 10 at time 10 give 3.
            if(i>=this.items.size()){
                return this.items.size();
            }else if(timeUs>=((io.bidmachine.media3.extractor.text.a_2)this.items.get(i)).b){
                ++i;
                continue;
            }else {
                return i;
            }
        }
    }

   // Latest cue change at or before the given time.
   @Override
   public long b(long timeUs) {
      if(this.items.isEmpty() ^ true && timeUs >= ((io.bidmachine.media3.extractor.text.a_2)this.items.get(0)).b) {
         for(int i = 1; i < this.items.size(); ++i) {
            long startUs = ((io.bidmachine.media3.extractor.text.a_2)this.items.get(i)).b;
            // Example with cues 0 (end 5) and 10: time 10 gives 10, time 7 gives the end 5, and
            // time 3 gives the start 0.
            if(timeUs == startUs) {
               return startUs;
            }

            if(timeUs < startUs) {
               io.bidmachine.media3.extractor.text.a_2 cue = (io.bidmachine.media3.extractor.text.a_2)this.items.get(i-1);
               long endUs = cue.d;
               if(endUs!=-9223372036854775807L && endUs<=timeUs){
                  return endUs;
               }
               return cue.b;
            }
         }

         // Past every start, the last cue decides: its end if set and reached, else its start.
         io.bidmachine.media3.extractor.text.a_2 lastCue = (io.bidmachine.media3.extractor.text.a_2)Iterables.getLast(this.items);
         long lastEndUs = lastCue.d;
         return lastEndUs!=-9223372036854775807L && timeUs>=lastEndUs ? lastEndUs :lastCue.b;
      } else {
         return -9223372036854775807L;
      }
   }

   // Next cue change after the given time.
   @Override
   public long c(long timeUs) {
      if(this.items.isEmpty()) {
         return Long.MIN_VALUE;
      } else if(timeUs < ((io.bidmachine.media3.extractor.text.a_2)this.items.get(0)).b) {
         return ((io.bidmachine.media3.extractor.text.a_2)this.items.get(0)).b;
      } else {
         int i = 1;

         long cue1StartUs;
         while(true) {
            if(i >= this.items.size()) {
               long lastEndUs = ((io.bidmachine.media3.extractor.text.a_2)Iterables.getLast(this.items)).d;
               if(lastEndUs!=-9223372036854775807L && timeUs<lastEndUs){
                  timeUs=lastEndUs;
               }else {
                  timeUs=Long.MIN_VALUE;
               }
               return timeUs;
            }

            io.bidmachine.media3.extractor.text.a_2 thisCue = (io.bidmachine.media3.extractor.text.a_2) this.items.get(i);
            cue1StartUs = thisCue.b;
            long cue2StartUs = thisCue.b;

            if (timeUs < cue1StartUs) {
               io.bidmachine.media3.extractor.text.a_2 prevCue = (io.bidmachine.media3.extractor.text.a_2) this.items.get(i - 1);
               long prevCueEndTimeUs = prevCue.d;
               // The previous end is used only if it lies strictly between timeUs and the next
               // start. Example with cues 0 (end 5) and 10 (no end): time 3 gives 5, time 7 gives
               // 10, and time 12 gives Long.MIN_VALUE.
               return (prevCueEndTimeUs != -9223372036854775807L && prevCueEndTimeUs > timeUs && prevCueEndTimeUs < cue2StartUs) ? prevCueEndTimeUs : cue2StartUs;
            }

            ++i;
         }
      }
   }

   @Override
   public void clear() {
    this.items.clear();
   }

   // Discards the cues that no longer matter at the given time.
   @Override
   public void d(long timeUs){
    int index=this.findIndex(timeUs);
    if(index==0) {
        return;
    }
    long prevCueEndTimeUs = ((io.bidmachine.media3.extractor.text.a_2) this.items.get(index - 1)).d;
    int sublistEndIndex=index;
    // The latest started cue is kept if its end is unset or not before timeUs. Example with cues 0
    // (end 5) and 10 (no end): at time 12 only the cue at 10 stays, and at time 7 the cue at 0 is
    // removed.
    if(prevCueEndTimeUs==-9223372036854775807L || prevCueEndTimeUs>=timeUs){
        sublistEndIndex=index-1;
    }
    this.items.subList(0,sublistEndIndex).clear();
   }

   public Object pop() {
      ArrayList items = this.items;
      // On an empty list, remove(-1) throws IndexOutOfBoundsException.
      return items.remove(items.size() - 1);
   }

   @Override
   public FloatAnimation get(int index) {
      return (DimensionAnimation) this.items.get(index);
   }

   public void push(Object item) {
      this.items.add(item);
   }

   public SnapshotStateList(int kind) {
      switch (kind) {
         case 2:
            this.items = new ArrayList<>();
            return;
         default:
            this.items = new ArrayList<>();
            return;
      }
   }

   public SnapshotStateList(ArrayList items) {
      // The given list is stored by reference, so the caller and this object share changes.
      this.items = items;
   }
}
