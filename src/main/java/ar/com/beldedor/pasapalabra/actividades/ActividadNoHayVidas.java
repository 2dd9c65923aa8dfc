/*
 * Screen offering an ad. onCreate sends ver_anuncios clicks to ClickHandler index 3. It then has
 * the mediator picked by the ad_mediator remote value load an interstitial, with
 * InterstitialCallback and AdFailureCallback receiving the outcome. Pressing back shows the stored
 * interstitial of either type.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;
import android.util.Log;

import ar.com.beldedor.pasapalabra.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import unnamed.AdFailureCallback;
import unnamed.AdsManager;
import unnamed.ClickHandler;
import unnamed.ConfiguracionRemota;
import unnamed.InterstitialCallback;
import unnamed.ProveedorAnuncios;

public class ActividadNoHayVidas extends ActividadBasica {
    /**
     * Holds either a Google or a Zenvovel interstitial.
     */
    public Object interstitial;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_no_hay_vidas;
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes the activity here: it only shows the interstitial, and does nothing
        // while interstitial is null.
        if (interstitial != null) {
            Object ad = interstitial;
            if (ad instanceof InterstitialAd)
                ((InterstitialAd) ad).show(this);
            else if (ad instanceof com.zenvovel.ads.interstitial.InterstitialAd)
                ((com.zenvovel.ads.interstitial.InterstitialAd) ad).showAd();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.ver_anuncios).setOnClickListener(new ClickHandler(this, 3));

        ConfiguracionRemota config = ConfiguracionRemota.getInstance();
        // Fails fast with the given message if the remote config singleton is null.
        Objects.requireNonNull(config, "getInstance(...)");
        // Must be non-null because it is concatenated and compared. "zenvovel" selects AdsManager;
        // any other value selects ProveedorAnuncios.
        String mediator = config.getString("ad_mediator");
        Log.d("AdsManagerProvider", "Mediator: ".concat(mediator));
        (mediator.equals("zenvovel") ? AdsManager.INSTANCE : ProveedorAnuncios.INSTANCE).loadInterstitialAd(
                R.string.interstitial_ad_unit_id,
                new AdFailureCallback(this, 1),
                new InterstitialCallback(this, 0),
                this
        );
    }
}
