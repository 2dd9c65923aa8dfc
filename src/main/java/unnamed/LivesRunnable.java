/*
 * Three tasks share one FragmentoVidas, and each run reloads lives from PreferencesStore, so the
 * stored Vida is the only state the refill, the countdown and the counter share. Kinds 0 and 1
 * repost themselves on separate handlers; kind 2 runs once.
 */
package unnamed;

import android.view.View;

import ar.com.beldedor.pasapalabra.fragmentos.FragmentoVidas;
import ar.com.beldedor.pasapalabra.modelo.Vida;

import java.util.Date;
import java.util.Locale;

/**
 * The lives counter's tasks, chosen by kind: 0 refills lives by the recharge timer, 1 shows the time
 * to the next life (both repeat every second while the fragment is attached), 2 shows the count.
 */
public final class LivesRunnable implements Runnable {
    public final FragmentoVidas fragmento;
    public final int kind;

    public LivesRunnable(FragmentoVidas fragmento, int kind) {
        this.fragmento = fragmento;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FragmentoVidas fragmento = this.fragmento;
        // A detached fragment returns without reposting, which ends the loops of kinds 0 and 1.
        if (!fragmento.isAdded()) {
            return;
        }
        Vida vida = PreferencesStore.loadLives();
        long ahora = System.currentTimeMillis();
        switch (this.kind) {
            case 0:
                // One life per TIEMPO_DE_RECARGA_MILLIS since the last recharge, up to MAX_VIDAS.
                if (vida != null && vida.getVidasActuales() < Vida.MAX_VIDAS) {
                    // A missing recharge time starts the clock now, and no life is given on this
                    // tick.
                    if (vida.getUltimaRecarga() == null) {
                        vida.setUltimaRecarga(new Date(ahora));
                        PreferencesStore.saveLives(vida);
                    } else {
                        // Whole periods only: 3 lives and 2.5 periods elapsed give recargas = 2
                        // and lives = min(MAX_VIDAS, 5), and the recharge time moves ahead exactly
                        // 2 periods, keeping the half period toward the next life.
                        long recargas = (ahora - vida.getUltimaRecarga().getTime()) / Vida.TIEMPO_DE_RECARGA_MILLIS;
                        if (recargas > 0) {
                            vida.setVidasActuales((int) Math.min(Vida.MAX_VIDAS, vida.getVidasActuales() + recargas));
                            vida.setUltimaRecarga(new Date(vida.getUltimaRecarga().getTime() + recargas * Vida.TIEMPO_DE_RECARGA_MILLIS));
                            PreferencesStore.saveLives(vida);
                        }
                    }
                }
                // The task is reposted even with null or full lives, so the check keeps running.
                fragmento.handlerVidas.postDelayed(this, 1000L);
                return;
            case 1:
                if (vida != null && vida.getVidasActuales() < Vida.MAX_VIDAS && vida.getUltimaRecarga() != null) {
                    // Clamped at 0, so a late tick shows 00:00 and never a negative time; 125 s
                    // left shows 02:05.
                    long restante = Math.max(0L, vida.getUltimaRecarga().getTime() + Vida.TIEMPO_DE_RECARGA_MILLIS - ahora) / 1000L;
                    fragmento.textoTiempo.setText(String.format(Locale.ROOT, "%02d:%02d", restante / 60, restante % 60));
                    fragmento.textoTiempo.setVisibility(View.VISIBLE);
                } else {
                    fragmento.textoTiempo.setVisibility(View.GONE);
                }
                fragmento.handlerTiempo.postDelayed(this, 1000L);
                return;
            default:
                // The loaded Vida is stored even when null; the shown count changes only when
                // lives exist.
                fragmento.vida = vida;
                if (vida != null) {
                    fragmento.vidas = vida.getVidasActuales();
                    fragmento.textoVidas.setText(String.valueOf(fragmento.vidas));
                }
        }
    }
}
