package ad.render;

import com.google.android.ump.ConsentInformation;

/** The consent state read back from the consent service: whether privacy options are required. */
public class ConsentInfo {
    public ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus =
            ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN;
}
