// The friend row's challenge callback as AdaptadorAmigoDesafio wrote it in the first commit. The
// same statements stand in the build in TaskDispatcher's default branches (dispatchResult /
// handleFailure), which the row now hands the created challenge to; one copy is built.
// --- first commit lines 84-115 of AdaptadorAmigoDesafio.java (the rest of that file is in the build) ---
                    ApiProvider.getInstance().api.crearDesafio(jugador.getFacebookId(), jugador.getNombre(), new ApiCallback<Desafio>(){

                        // Both callbacks dismiss the progress dialog first; onSuccess then moves
                        // to the challenge screen, and onError shows a toast.
                        @Override
                        public void onSuccess(Desafio desafio) {

                            try {
                                // A failure while cancelling the dialog is swallowed, so
                                // navigation still happens.
                                progreso.cancel();
                            } catch (Exception e) {}

                            // On success, the challenge screen replaces this one and the created
                            // Desafio is passed as "desafio".
                            Intent intent = new Intent(actividad, ActividadInicioDesafio.class);
                            intent.putExtra("desafio", desafio);

                            actividad.startActivity(intent);
                            // Calling finish after startActivity removes this screen from the back
                            // stack, so Back does not return here.
                            actividad.finish();
                        }

                        @Override
                        public void onError(Exception e) {
                            try {
                                // As in onSuccess, a failure to cancel is ignored so the toast is
                                // still posted.
                                progreso.cancel();
                            }catch (Exception ignore) {}
                            // The toast is posted to the UI thread, so it can be shown from
                            // whatever thread reports the error.
                            actividad.runOnUiThread(new Runnable() {
                                @Override public void run() {
                                    // The short toast uses R.string.error_creando_partida with the
                                    // activity as its context.
                                    Toast.makeText(actividad, R.string.error_creando_partida, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
