/*
 * Handles clicks for many screens with one listener: the type number picks the action and casts
 * target to the screen or fragment that action expects. The actions open the Play Store page,
 * start Google sign-in, launch a challenge, show an interstitial ad, register a trivia name, share
 * the app, open a suggestion dialog, score a trivia answer, or open the coins or lives screens. A
 * target that does not match its type fails with a ClassCastException on click. Any type not
 * listed, 8 included, falls to the default branch, which expects a FragmentoVidas.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadActualizacion;
import ar.com.beldedor.pasapalabra.actividades.ActividadBasica;
import ar.com.beldedor.pasapalabra.actividades.ActividadConLogin;
import ar.com.beldedor.pasapalabra.actividades.ActividadInicioDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;
import ar.com.beldedor.pasapalabra.actividades.ActividadNoHayVidas;
import ar.com.beldedor.pasapalabra.actividades.ActividadNombreUsuarioTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.actividades.ActividadRanking;
import ar.com.beldedor.pasapalabra.actividades.ActividadSolucion;
import ar.com.beldedor.pasapalabra.actividades.ActividadTienda;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;
import ar.com.beldedor.pasapalabra.fragmentos.FragmentoMonedas;
import ar.com.beldedor.pasapalabra.fragmentos.FragmentoVidas;
import ar.com.beldedor.pasapalabra.modelo.OpcionTrivia;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import info.hoang8f.widget.FButton;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the branch in onClick and must agree with the runtime class of target.
    */
   public final int type;
   public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ActividadActualizacion activity = (ActividadActualizacion) this.target;
                // Throws NullPointerException here when target is null.
                activity.getClass();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                StringBuilder stringBuilder = new StringBuilder();
                // The store link is built from the package name of the running application, so it
                // always points at this app's own listing.
                stringBuilder.append("https://play.google.com/store/apps/details?id=");
                stringBuilder.append(PasapalabraApplication.instance.getPackageName());
                intent.setData(Uri.parse(stringBuilder.toString()));
                activity.startActivity(intent);

                break;
            }
            case 1: {
                ActividadConLogin login = (ActividadConLogin) this.target;
                // 3733 is the request code, so the sign-in result returns to the activity's
                // onActivityResult under that code.
                login.startActivityForResult(login.googleSignInClient.getSignInIntent(), 3733);

                break;
            }
            case 2: {
                ActividadInicioDesafio desafio = (ActividadInicioDesafio) this.target;
                PasapalabraApplication.instance.playSound(R.raw.sound_button);
                Intent intent = new Intent(desafio, ActividadPartida.class);
                // Hands the current challenge to ActividadPartida under the extra "desafio".
                // finish then closes the start screen, so back does not return to it.
                intent.putExtra("desafio", desafio.desafio);
                desafio.startActivity(intent);
                desafio.finish();

                break;
            }
            case 3: {
                ActividadNoHayVidas vidas = (ActividadNoHayVidas) this.target;
                // The interstitial may be either of two ad types. When it is null or of any other
                // type, the click does nothing.
                Object ad = vidas.interstitial;
                if (ad != null) {
                    if (ad instanceof InterstitialAd) {
                        ((InterstitialAd) ad).show(vidas);
                    } else if (ad instanceof com.zenvovel.ads.interstitial.InterstitialAd) {
                        ((com.zenvovel.ads.interstitial.InterstitialAd) ad).showAd();
                    }
                }

                break;
            }
            case 4: {
                ActividadNombreUsuarioTrivia trivia = (ActividadNombreUsuarioTrivia) this.target;
                String name = trivia.nameInput.getText().toString().trim().trim();
                // Example: " ana " trims to "ana", which has length 3, so only the too-short
                // message shows. Five or more characters lock the input and button and show the
                // spinner while registrarNombre runs, and the result goes to nameCallback.
                if (name.length() >= 5) {
                    trivia.nameInput.setEnabled(false);
                    trivia.confirmButton.setEnabled(false);
                    trivia.loadingIndicator.setVisibility(View.VISIBLE);
                    trivia.statusText.setVisibility(View.GONE);
                    AppServices.INSTANCE.usernameService.registrarNombre(name, trivia.nameCallback);
                } else {
                    trivia.statusText.setText(R.string.nombre_muy_corto);
                    trivia.statusText.setVisibility(View.VISIBLE);
                }

                break;
            }
            case 5: {
                // The target must really be an ActividadRanking, though only ActividadBasica's
                // shareApp is used.
                ActividadBasica basica = (ActividadRanking) this.target;
                basica.getClass();
                PasapalabraApplication.instance.playSound(R.raw.sound_button);
                basica.shareApp();

                break;
            }
            case 6: {
                ActividadSolucion solucion = (ActividadSolucion) this.target;
                Dialog current = solucion.dialog;
                // A new dialog is built only when none is showing, so repeated taps do not stack
                // dialogs.
                if (current == null || !current.isShowing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(solucion);
                    View content = LayoutInflater.from(solucion).inflate(R.layout.dialogo_sugerencia, null);
                    EditText input = (EditText) content.findViewById(R.id.suggestionInput);
                    builder.setView(content);
                    // Not cancelable, so the dialog closes only through its own buttons. The
                    // accept listener gets the input, the activity and the dialog.
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    FButton cancelButton = (FButton) content.findViewById(R.id.cancelButton);
                    FButton acceptButton = (FButton) content.findViewById(R.id.acceptButton);
                    cancelButton.setOnClickListener(new ViewClickDispatcher(dialog, 7));
                    acceptButton.setOnClickListener(new SolutionAnswerClickListener(input, solucion, dialog));
                    solucion.dialog = dialog;
                    // Showing is skipped while the activity is finishing.
                    if (!solucion.isFinishing()) {
                        try {
                            solucion.dialog.show();
                        } catch (Exception e) {
                            // The window may already be gone; the dialog is simply not shown.
                        }
                    }
                }

                break;
            }
            case 7: {
                ActividadTrivia trivia = (ActividadTrivia) this.target;
                Handler handler = trivia.handlerTemporizador;
                TareaTemporizador timeout = trivia.tareaTick;
                // The clock stops on every answer. With one clock for the whole round (flag false)
                // it goes on 2500 ms later, when the next question shows.
                handler.removeCallbacks(timeout);
                if (!trivia.getResources().getBoolean(R.bool.trivia_tiempo_por_pregunta)) {
                    trivia.handlerTemporizador.postDelayed(timeout, 2500L);
                }
                trivia.desactivarBotones();
                // The tapped view is the chosen option, and its tag carries the OpcionTrivia that
                // says whether it is correct.
                FButton button = (FButton) FButton.class.cast(view);
                if (((OpcionTrivia) button.getTag()).isCorrecta()) {
                    PasapalabraApplication.instance.playSound(R.raw.correct_answer);
                    button.setButtonColor(trivia.getResources().getColor(R.color.correcta));
                    button.setShadowColor(trivia.getResources().getColor(R.color.correcta_sombra));
                    // A correct answer adds one point to the shared TriviaSession and shows the
                    // new total with a 500 ms zoom.
                    TriviaSession.getInstance().points++;
                    trivia.textoContador.setText(String.valueOf(TriviaSession.getInstance().points));
                    YoYo.with(Techniques.ZoomIn).duration(500L).playOn(trivia.textoContador);
                } else {
                    PasapalabraApplication.instance.playSound(R.raw.wrong_answer);
                    button.setButtonColor(trivia.getResources().getColor(R.color.trivia_incorrecta));
                    button.setShadowColor(trivia.getResources().getColor(R.color.incorrecta_sombra));
                    // Highlight the option that was the right answer.
                    if (((OpcionTrivia) OpcionTrivia.class.cast(trivia.botonOpcion1.getTag())).isCorrecta()) {
                        trivia.botonOpcion1.setButtonColor(trivia.getResources().getColor(R.color.correcta));
                        trivia.botonOpcion1.setShadowColor(trivia.getResources().getColor(R.color.correcta_sombra));
                    } else if (((OpcionTrivia) OpcionTrivia.class.cast(trivia.botonOpcion2.getTag())).isCorrecta()) {
                        trivia.botonOpcion2.setButtonColor(trivia.getResources().getColor(R.color.correcta));
                        trivia.botonOpcion2.setShadowColor(trivia.getResources().getColor(R.color.correcta_sombra));
                    } else if (((OpcionTrivia) OpcionTrivia.class.cast(trivia.botonOpcion3.getTag())).isCorrecta()) {
                        trivia.botonOpcion3.setButtonColor(trivia.getResources().getColor(R.color.correcta));
                        trivia.botonOpcion3.setShadowColor(trivia.getResources().getColor(R.color.correcta_sombra));
                    }
                    trivia.descontarBooster();
                }
                // Whatever the answer, the next question is queued 2500 ms later, the same delay
                // the round clock waits before restarting above.
                trivia.handlerPregunta.postDelayed(trivia.tareaMostrarPregunta, 2500L);

                break;
            }
            case 9: {
                FragmentoMonedas fragment = (FragmentoMonedas) this.target;
                // Acts only while the fragment is attached, because getActivity supplies both the
                // logged screen name and the intent's context.
                if (fragment.isAdded()) {
                    PasapalabraApplication.instance.logEvent("MAS_MONEDAS", fragment.getActivity().getClass().getSimpleName(), "");
                    PasapalabraApplication.instance.playSound(R.raw.sound_button);
                    Intent intent = new Intent(fragment.getActivity(), ActividadMasMonedas.class);
                    fragment.startActivity(intent);
                }

                break;
            }
            // Any type without its own case, 8 included, opens the store screen from a
            // FragmentoVidas.
            default: {
                FragmentoVidas fragment = (FragmentoVidas) this.target;
                if (fragment.isAdded()) {
                    Intent intent = new Intent(fragment.getActivity(), ActividadTienda.class);
                    fragment.startActivity(intent);
                }

                break;
            }
        }

    }
}
