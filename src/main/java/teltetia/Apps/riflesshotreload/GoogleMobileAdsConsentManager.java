/*
 * Holds one ConsentInformation from the User Messaging Platform. gatherConsent chains two SDK
 * calls: a refresh of the consent status, then, only if that succeeds, loading and showing the
 * form when required. The listener is called once, from whichever step ends the chain, with that
 * step's error or null. canRequestAds and isPrivacyOptionsRequired read the status the refresh
 * stored, so callers should ask them after the listener has fired.
 */
package teltetia.Apps.riflesshotreload;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's thin layer over the consent SDK: it asks for the consent status, shows the consent
 * form where one is required, and tells whether ads may be requested.
 */
public class GoogleMobileAdsConsentManager {
    /** Receives the consent error, or null once consent gathering has finished without one. */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    private final ConsentInformation consentInformation;

    private GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /** The SDK keeps the consent status itself, so every instance reads the same. */
    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        return new GoogleMobileAdsConsentManager(context);
    }

    public void gatherConsent(final Activity activity, final OnConsentGatheringCompleteListener listener) {
        consentInformation.requestConsentInfoUpdate(
                activity,
                new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Any other status, including unknown before the first refresh, gives false.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }
}
