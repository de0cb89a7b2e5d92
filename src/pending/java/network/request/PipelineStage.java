package network.request;

import phases.Phase;

import pipeline.Pipeline;

/**
 * A fixed pipeline of five phases, with kind 1 for receiving and any other kind for sending.
 */
public final class PipelineStage extends Pipeline {
   public static final Phase beforePhase;
   public static final Phase statePhase;
   public static final Phase transformPhase;
   public static final Phase renderPhase;
   public static final Phase sendPhase;
   public static final Phase beforeReceivePhase;
   public static final Phase stateReceivePhase;
   public static final Phase monitoringPhase;
   public static final Phase enginePhase;
   public static final Phase receivePhase;
   public final int phase;
   public final boolean enabled;

   static {
      beforePhase = new Phase("Before", 12, false);
      statePhase = new Phase("State", 12, false);
      transformPhase = new Phase("Transform", 12, false);
      renderPhase = new Phase("Render", 12, false);
      sendPhase = new Phase("Send", 12, false);
      // These share the names Before and State with the send phases but are separate instances.
      beforeReceivePhase = new Phase("Before", 12, false);
      stateReceivePhase = new Phase("State", 12, false);
      monitoringPhase = new Phase("Monitoring", 12, false);
      enginePhase = new Phase("Engine", 12, false);
      receivePhase = new Phase("Receive", 12, false);
   }

   // Kind 1 builds the receive phases, any other kind the send phases.
   public PipelineStage(int phase) {
      Phase[] phases;
      if(phase == 1) {
         phases = new Phase[]{beforeReceivePhase, stateReceivePhase, monitoringPhase, enginePhase, receivePhase};
      } else {
         phases = new Phase[]{beforePhase, statePhase, transformPhase, renderPhase, sendPhase};
      }

      super(phases);
      this.phase = phase;
      this.enabled = true;
   }

   @Override
   public final boolean isEnabled() {
      // Every kind returns enabled, and enabled is always true.
      switch(this.phase) {
      case 0:
      default:
         return this.enabled;
      }
   }
}
