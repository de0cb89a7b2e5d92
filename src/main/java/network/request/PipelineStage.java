/*
 * Ktor pipeline whose phase order is fixed by the constructor argument. The ten phases are created
 * once in the static block and shared by every instance of a kind. Development mode is always true
 * for this class.
 */
package network.request;

import io.ktor.util.pipeline.PipelinePhase;

import io.ktor.util.pipeline.Pipeline;

public final class PipelineStage extends Pipeline {
   public static final PipelinePhase beforePhase;
   public static final PipelinePhase statePhase;
   public static final PipelinePhase transformPhase;
   public static final PipelinePhase renderPhase;
   public static final PipelinePhase sendPhase;
   public static final PipelinePhase beforeReceivePhase;
   public static final PipelinePhase stateReceivePhase;
   public static final PipelinePhase monitoringPhase;
   public static final PipelinePhase enginePhase;
   public static final PipelinePhase receivePhase;
   public final int phase;
   public final boolean enabled;

   static {
      beforePhase = new PipelinePhase("Before");
      statePhase = new PipelinePhase("State");
      transformPhase = new PipelinePhase("Transform");
      renderPhase = new PipelinePhase("Render");
      sendPhase = new PipelinePhase("Send");
      // These are separate objects from the send-side Before and State phases despite the same
      // names, so the two orders share no phase.
      beforeReceivePhase = new PipelinePhase("Before");
      stateReceivePhase = new PipelinePhase("State");
      monitoringPhase = new PipelinePhase("Monitoring");
      enginePhase = new PipelinePhase("Engine");
      receivePhase = new PipelinePhase("Receive");
   }

   // Kind 1 builds the receive phases, any other kind the send phases.
   public PipelineStage(int phase) {
      // The array order is the order in which the pipeline runs its phases.
      super(phase == 1
         ? new PipelinePhase[]{beforeReceivePhase, stateReceivePhase, monitoringPhase, enginePhase, receivePhase}
         : new PipelinePhase[]{beforePhase, statePhase, transformPhase, renderPhase, sendPhase});
      this.phase = phase;
      this.enabled = true;
   }

   @Override
   public final boolean getDevelopmentMode() {
      // Every value of phase, including 1, returns enabled, which the constructor always sets to
      // true.
      switch(this.phase) {
      case 0:
      default:
         return this.enabled;
      }
   }
}
