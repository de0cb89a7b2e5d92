/*
 * Packs many zero-argument callbacks into one Function0 class. Each instance holds a single target
 * object and a case number, and invoke casts the target to the type that case expects and returns
 * what the matching static method gives back. The case number is fixed at construction, so it
 * picks the same branch on every call. A target that does not match its case fails with
 * ClassCastException when invoke runs, not when the instance is built. Cases 11, 13 and 16 build
 * or hash serial descriptors inline rather than forwarding the target.
 */
package com.unity3d.ads.core.data.datasource;

import android.location.Location;
import android.util.SparseArray;

import com.inmobi.media.a50;
import com.inmobi.media.e9_2;
import com.inmobi.media.fm0;
import com.inmobi.media.g2_2;
import com.inmobi.media.gn;
import com.inmobi.media.jk0;
import com.inmobi.media.jq;
import com.inmobi.media.k30;
import com.inmobi.media.lo;
import com.inmobi.media.n8_2;
import com.inmobi.media.p6_2;
import com.inmobi.media.r2_2;
import com.inmobi.media.r7_2;
import com.inmobi.media.sc0;
import com.inmobi.media.sv;
import com.inmobi.media.z40;
import com.unity3d.ads.core.data.model.HeaderBiddingTokenResult;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.unity3d.ads.core.data.repository.AndroidMediationRepository;
import com.unity3d.ads.core.domain.attribution.AndroidAttribution;
import com.unity3d.ads.core.domain.capability.AndroidGatherQuickCapabilities;
import com.unity3d.ads.core.domain.work.BackgroundWorker;

import io.bidmachine.iab.mraid.MraidActivity;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class IndexedFunction0 implements Function0 {
  /**
   * Selects the branch of invoke. Values 0 to 28 pick a named case, and any other value, negatives
   * included, falls to the default branch.
   */
  public final int caseIndex;

  /**
   * Receiver for the selected case, and its runtime type must match that branch's cast. Cases 11,
   * 13 and 15 call a method on it directly, so a null target throws NullPointerException there.
   */
  public final Object target;

  public IndexedFunction0(final Object target, final int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
    
  }

  @Override
public final Object invoke() {
    // Example: new IndexedFunction0(worker, 10).invoke() casts worker to BackgroundWorker and
    // returns BackgroundWorker.a(worker).
    switch (caseIndex) {
      case 0: {
        return AndroidAdQualityVersionDataSource.d((NoSuchMethodError) target);
      }
      case 1: {
        return AndroidAdQualityVersionDataSource.c((AndroidAdQualityVersionDataSource) target);
      }
      case 2: {
        return AndroidGoogleAppIdDataSource.a((AndroidGoogleAppIdDataSource) target);
      }
      case 3: {
        return AndroidUnityBootConfigDataSource.a((AndroidUnityBootConfigDataSource) target);
      }
      case 4: {
        return UniversalRequestDataStoreProvider.a((UniversalRequestDataStoreProvider) target);
      }
      case 5: {
        return HeaderBiddingTokenResult.a((HeaderBiddingTokenResult) target);
      }
      case 6: {
        return AndroidDiagnosticEventRepository.b((AndroidDiagnosticEventRepository) target);
      }
      case 7: {
        return AndroidMediationRepository.a((AndroidMediationRepository) target);
      }
      case 8: {
        return AndroidAttribution.a((AndroidAttribution) target);
      }
      case 9: {
        return AndroidGatherQuickCapabilities.a((AndroidGatherQuickCapabilities) target);
      }
      case 10: {
        return BackgroundWorker.a((BackgroundWorker) target);
      }
      case 11: {
        PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) target;
      
        // Builds an open polymorphic descriptor with no type parameters. A DispatchingFunction
        // with case 8, bound to the same serializer, is passed as the builder action that
        // configures it.
        SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0],
      
          (kotlin.jvm.functions.Function1) new DispatchingFunction(polymorphicSerializer, 8));
      
        KClass baseClass = polymorphicSerializer.getBaseClass();
      
        // Wrapping the descriptor with the base class ties its identity to that class, so
        // serializers with different base classes yield distinct descriptors.
        return ContextAwareKt.withContext(descriptor, baseClass);
      }
      case 12: {
        // The message only turns the exception into a string, so a null target gives text ending
        // in "null" instead of throwing.
        Exception exception = (Exception) target;
        SparseArray sparseArray = MraidActivity.e;
        return "Exception during showing MraidInterstitial in MraidActivity: " + exception;
      }
      case 13: {
        PluginGeneratedSerialDescriptor messageFormatter = (PluginGeneratedSerialDescriptor) target;
        // The served library keeps the type parameters behind its internal getter (public in
        // bytecode), which the inline-class descriptor inherits.
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(messageFormatter,
            messageFormatter.getTypeParameterDescriptors$kotlinx_serialization_core());
      }
      case 14: {
        Object[] objects = (Object[]) target;
        return new g0.b_2(objects);
      }
      case 15: {
        // Each invoke asks the Iterable for a new iterator rather than reusing an earlier one.
        return ((Iterable) target).iterator();
      }
      case 16: {
        ObjectSerializer objectSerializer = (ObjectSerializer) target;
      
        // Describes Unit as an OBJECT-kind descriptor with no type parameters. DispatchingFunction
        // case 11, bound to the serializer, supplies the builder action.
        return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0],
      
          (kotlin.jvm.functions.Function1) new DispatchingFunction(objectSerializer, 11));
      }
      case 17: {
        return a50.b((z40) target);
      }
      case 18: {
        return e9_2.b((n8_2) target);
      }
      case 19: {
        return fm0.a((fm0) target);
      }
      case 20: {
        return g2_2.b((g2_2) target);
      }
      case 21: {
        return jk0.a((jk0) target);
      }
      case 22: {
        return jq.a((jq) target);
      }
      case 23: {
        // Unlike its neighbours, this case passes an android Location to k30.a, not a k30
        // instance.
        return k30.a((Location) target);
      }
      case 24: {
        return lo.d((lo) target);
      }
      case 25: {
        return p6_2.e((p6_2) target);
      }
      case 26: {
        return r2_2.a((r2_2) target);
      }
      case 27: {
        return r7_2.a((r7_2) target);
      }
      case 28: {
        // The target is cast to gn even though the called method belongs to sc0.
        return sc0.a((gn) target);
      }
      default: {
        // Every index outside 0 to 28 lands here, so an unmatched index casts target to sv.
        return sv.a((sv) target);
      }
    }
}
}
