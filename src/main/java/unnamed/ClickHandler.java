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

import info.hoang8f.widget.AutoresizeFButton;
import info.hoang8f.widget.FButton;

/**
 * One click listener shared by many screens; type selects both the action and the class the target
 * is cast to.
 */
public final class ClickHandler implements View.OnClickListener {
   public final int type;
   public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int marker;
        switch (this.type) {
            case 0: {
                marker = ActividadActualizacion.DEFAULT_VALUE;
                ActividadActualizacion activity = (ActividadActualizacion) this.target;
                activity.getClass();
                // Opens the store listing for this app's package through an ACTION_VIEW intent.
                Intent intent = new Intent("android.intent.action.VIEW");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("https://play.google.com/store/apps/details?id=");
                stringBuilder.append(PasapalabraApplication.instance.getPackageName());
                intent.setData(Uri.parse(stringBuilder.toString()));
                activity.startActivity(intent);

                break;
            }
            case 1: {
                ActividadConLogin login = (ActividadConLogin) this.target;
                // The activity must match request code 3733 when the sign-in result comes back.
                login.startActivityForResult(login.googleSignInClient.getSignInIntent(), 3733);

                break;
            }
            case 2: {
                marker = ActividadInicioDesafio.DEFAULT_VALUE;
                ActividadInicioDesafio desafio = (ActividadInicioDesafio) this.target;
                PasapalabraApplication.instance.playSound(2131623943);
                Intent intent = new Intent(desafio, ActividadPartida.class);
                intent.putExtra("desafio", desafio.challenge);
                desafio.startActivity(intent);
                // Finishing keeps the challenge screen off the back stack once the game opens.
                desafio.finish();

                break;
            }
            case 3: {
                marker = ActividadNoHayVidas.DEFAULT_VALUE;
                ActividadNoHayVidas vidas = (ActividadNoHayVidas) this.target;
                Object ad = vidas.interstitialAd;
                // The ad can be one of two interstitial types; null or any other type is ignored.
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
                // Names shorter than 5 characters after trimming only show the error text.
                String name = trivia.nameInput.getText().toString().trim().trim();
                if (name.length() >= 5) {
                    trivia.nameInput.setEnabled(false);
                    trivia.confirmButton.setEnabled(false);
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    trivia.loadingIndicator.setVisibility(0);
                    trivia.statusText.setVisibility(8);
                    AppServices.INSTANCE.usernameService.getClass();
                } else {
                    trivia.statusText.setText(2131689731);
                    trivia.statusText.setVisibility(0);
                }

                break;
            }
            case 5: {
                marker = ActividadRanking.DEFAULT_VALUE;
                ActividadBasica basica = (ActividadRanking) this.target;
                basica.getClass();
                PasapalabraApplication.instance.playSound(2131623943);
                basica.shareApp();

                break;
            }
            case 6: {
                ActividadSolucion solucion = (ActividadSolucion) this.target;
                Dialog current = solucion.solutionDialog;
                // A new dialog is built only when none is showing, so repeated taps open a single
                // dialog.
                if (current == null || !current.isShowing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(solucion);
                    View content = LayoutInflater.from(solucion).inflate(2131492936, null);
                    EditText input = (EditText) content.findViewById(2131296527);
                    builder.setView(content);
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    FButton cancelButton = (FButton) content.findViewById(2131296397);
                    FButton acceptButton = (FButton) content.findViewById(2131296400);
                    cancelButton.setOnClickListener(new IndexedClickListener(dialog, 7));
                    acceptButton.setOnClickListener(new SolutionAnswerClickListener(input, solucion, dialog));
                    solucion.solutionDialog = dialog;
                    // Showing is skipped while the activity is finishing.
                    if (!solucion.isFinishing()) {
                        try {
                            solucion.solutionDialog.show();
                        } catch (Exception e) {
                            // The window may already be gone; the dialog is simply not shown.
                        }
                    }
                }

                break;
            }
            case 7: {
                ActividadTrivia trivia = (ActividadTrivia) this.target;
                Handler handler = trivia.timerHandler;
                TriviaTimeoutTask timeout = trivia.timeoutTask;
                // The pending timeout is cancelled on every answer and re-armed for 2500 ms only
                // when the resource flag is false.
                handler.removeCallbacks(timeout);
                if (!trivia.getResources().getBoolean(2131034122)) {
                    trivia.timerHandler.postDelayed(timeout, 2500L);
                }
                trivia.disableOptions();
                AutoresizeFButton button = (AutoresizeFButton) AutoresizeFButton.class.cast(view);
                if (((OpcionTrivia) button.getTag()).isCorrecta()) {
                    PasapalabraApplication.instance.playSound(2131623951);
                    button.setButtonColor(trivia.getResources().getColor(2131099761));
                    button.setShadowColor(trivia.getResources().getColor(2131099764));
                    // The score lives on the shared session and the text is refreshed from it.
                    TriviaSession.getInstance().correctAnswers++;
                    trivia.scoreText.setText(String.valueOf(TriviaSession.getInstance().correctAnswers));
                    YoYo.with(Techniques.ZoomIn).duration(500L).playOn(trivia.scoreText);
                } else {
                    PasapalabraApplication.instance.playSound(2131623950);
                    button.setButtonColor(trivia.getResources().getColor(2131099754));
                    button.setShadowColor(trivia.getResources().getColor(2131099767));
                    // Highlight the option that was the right answer.
                    if (((OpcionTrivia) OpcionTrivia.class.cast(trivia.optionOne.getTag())).isCorrecta()) {
                        trivia.optionOne.setButtonColor(trivia.getResources().getColor(2131099761));
                        trivia.optionOne.setShadowColor(trivia.getResources().getColor(2131099764));
                    } else if (((OpcionTrivia) OpcionTrivia.class.cast(trivia.optionTwo.getTag())).isCorrecta()) {
                        trivia.optionTwo.setButtonColor(trivia.getResources().getColor(2131099761));
                        trivia.optionTwo.setShadowColor(trivia.getResources().getColor(2131099764));
                    } else if (((OpcionTrivia) OpcionTrivia.class.cast(trivia.optionThree.getTag())).isCorrecta()) {
                        trivia.optionThree.setButtonColor(trivia.getResources().getColor(2131099761));
                        trivia.optionThree.setShadowColor(trivia.getResources().getColor(2131099764));
                    }
                    trivia.onWrongAnswer();
                }
                // The next question follows 2500 ms after any answer, right or wrong.
                trivia.nextQuestionHandler.postDelayed(trivia.nextQuestionRunnable, 2500L);

                break;
            }
            case 8:
                com.inmobi.media.E8.a((com.inmobi.media.E8) this.target, view);

                break;
            case 9: {
                FragmentoMonedas fragment = (FragmentoMonedas) this.target;
                // getActivity() is null while the fragment is detached, so clicks are ignored
                // then.
                if (fragment.isAdded()) {
                    PasapalabraApplication.instance.logEvent("MAS_MONEDAS", fragment.getActivity().getClass().getSimpleName(), "");
                    PasapalabraApplication.instance.playSound(2131623943);
                    Intent intent = new Intent(fragment.getActivity(), ActividadMasMonedas.class);
                    fragment.startActivity(intent);
                }

                break;
            }
            case 10: {
                FragmentoVidas fragment = (FragmentoVidas) this.target;
                if (fragment.isAdded()) {
                    Intent intent = new Intent(fragment.getActivity(), ActividadTienda.class);
                    fragment.startActivity(intent);
                }

                break;
            }
            case 11:
                com.zenvovel.ads.fullscreen.activity.c.d((com.zenvovel.ads.fullscreen.activity.c) this.target, view);

                break;
            case 12: {
                marker = com.chartboost.sdk.impl.o5.i;
                com.chartboost.sdk.impl.o5 source = (com.chartboost.sdk.impl.o5) this.target;
                Checks.checkNotNull(source, "this$0");
                ClickEvent event = new ClickEvent(source.c.b, Boolean.FALSE);
                EventHost host = source.e;
                host.getClass();
                EventTarget eventTarget = host.eventTarget;
                // With no event target the click event is dropped.
                if (eventTarget != null) {
                    eventTarget.dispatcher.dispatch(event);
                }

                break;
            }
            default:
                // Any other type hands the click to the target's own static handler.
                com.inmobi.media.x2.a((com.inmobi.media.x2) this.target, view);
        }

    }
}
