/*
 * Screen for getting more coins, either from the store or by watching a rewarded ad. onCreate
 * starts loading an ad, wires the buy and watch buttons and prepares a non-cancelable loading
 * dialog. The ad button and its description are hidden when the ad_supported resource is false. An
 * earned reward adds 10 coins and sets rewardEarned, which finish turns into result 2. A store
 * result of 4 for request 5 is passed on as result 4.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;

import com.google.android.gms.ads.rewarded.RewardedAd;

import info.hoang8f.widget.FButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;

import unnamed.AdFailureCallback;
import unnamed.MultiCallbackAdapter;
import unnamed.PreferencesStore;
import unnamed.ProveedorAnuncios;
import unnamed.RewardedAdCallback;
import unnamed.RewardedLoadCallback;
import unnamed.StoreClickListener;

public class ActividadMasMonedas extends ActividadBasica {
    /**
     * Set only by onRewardEarned and read in finish to choose the result code.
     */
    public boolean rewardEarned;
    /**
     * Holds either a Google or a Zenvovel RewardedAd. showRewardedAd checks for both types.
     */
    public Object rewardedAd;
    public ProgressDialog cargando;

    public final MultiCallbackAdapter rewardCallback = new MultiCallbackAdapter(this, 1);

    public final void loadRewardedAd(boolean force) {
        ProveedorAnuncios proveedor = ProveedorAnuncios.INSTANCE;
        AdFailureCallback failureCallback = new AdFailureCallback(this, 0);
        RewardedAdCallback rewardedAdCallback = new RewardedAdCallback(this, force);
        // Loads through Google's RewardedAd with the request built by ProveedorAnuncios.
        // RewardedLoadCallback receives the outcome and holds both the success and failure
        // callbacks, and force goes to the success callback unchanged.
        RewardedAd.load(
                this,
                getString(R.string.videoRecompensadoVuelta),
                proveedor.buildAdRequest(),
                new RewardedLoadCallback(rewardedAdCallback, failureCallback));
    }

    public void startStore() {
        // Request code 5 is what onActivityResult matches to forward the store's result.
        startActivityForResult(new Intent(this, ActividadTienda.class), 5);
    }

    public void onRewardEarned() {
        PasapalabraApplication appInstance = PasapalabraApplication.instance;
        appInstance.logEvent("VIDEO_RECOMPENSADO", "FINALIZADO", "");
        // Each earned reward adds 10 coins.
        PreferencesStore.addCoins(10);
        rewardEarned = true;
    }

    public FButton getWatchAdButton() {
        return findViewById(R.id.watch_ad);
    }

    public FButton getBuyButton() {
        return findViewById(R.id.buy_all_coins);
    }

    public final void showRewardedAd() {
        Object ad = rewardedAd;
        // Shows whichever ad type is stored; when rewardedAd is null neither branch runs and
        // nothing is shown.
        if (ad instanceof RewardedAd) {
            ((RewardedAd) ad).show(this, rewardCallback);
        }

        ad = rewardedAd;
        if (ad instanceof com.zenvovel.ads.rewarded.RewardedAd) {
            ((com.zenvovel.ads.rewarded.RewardedAd) ad).showAd();
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Objects.requireNonNull(newBase, "newBase");

        // Same wrapping as the base class, kept here as well.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void finish() {
        // Result 2 overrides any earlier result. For example, a store result of 4 followed by an
        // earned reward leaves 2, and with no reward the earlier result stays.
        if (rewardEarned) {
            setResult(2);
        }

        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 5 with result 4 is forwarded; other store results leave this screen's
        // result unchanged.
        if (requestCode == 5 && resultCode == 4) {
            setResult(4);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean shouldForce = false;
        loadRewardedAd(shouldForce);

        TextView adDescription = findViewById(R.id.ad_description);
        FButton buyButton = this.getBuyButton();
        buyButton.setOnClickListener(
                new StoreClickListener(this, 0)
        );
        FButton watchAdButton = this.getWatchAdButton();
        watchAdButton.setOnClickListener(
                new StoreClickListener(this, 1)
        );

        cargando = new ProgressDialog(this);
        cargando.setMessage(getString(R.string.loading));
        Dialog dialog = cargando;
        Objects.requireNonNull(dialog);
        // Non-cancelable, so back cannot dismiss it while it is showing.
        dialog.setCancelable(false);

        // Read from a boolean resource, so it can vary by build or configuration.
        boolean shouldShow = getResources().getBoolean(R.bool.ad_supported);
        // The null checks allow layouts that lack these views.
        if (watchAdButton != null) {
            watchAdButton.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }

        if (adDescription != null) {
            adDescription.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mas_monedas;
    }
}
