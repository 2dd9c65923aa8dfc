/*
 * Routes callbacks from Play Billing, Firebase Realtime Database, Volley and the app's own ranking
 * and data interfaces to the screen or callback held in target. Each method casts target to the
 * type it expects, so a method called on an instance built with a target of another type throws
 * ClassCastException. Billing setup queries six coin packs, a chosen challenge opens its start
 * screen, a trivia snapshot or database error goes to a TriviaCallback, and ranking results refill
 * the list adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicioDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadModoJuego;
import ar.com.beldedor.pasapalabra.actividades.ActividadRanking;
import ar.com.beldedor.pasapalabra.actividades.ActividadRankingTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadTienda;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Trivia;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Game callbacks merged in one class; type says whose: 0 a TriviaCallback's trivia read from the
 * database, 2 ActividadModoJuego's random opponent, 3 ActividadRankingTrivia's ranking,
 * 4 ActividadTienda's billing connection, 23 a RankCallback's failed request.
 */
public final class DelegateHolder implements BillingClientStateListener, ValueEventListener, RankingCallback, Response.ErrorListener, DataCallback {
   // Selects which of the delegate behaviours this instance performs.
   public final int type;
   /**
    * Receiver of every callback; its runtime class must match the methods that will be called on
    * this instance.
    */
   public Object target;

   public DelegateHolder(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * A lost billing connection is reported to the shop as a purchase error.
    */
   @Override
   public void onBillingServiceDisconnected() {
      ((ActividadTienda) this.target).mostrarErrorCompra();
   }

   /**
    * Runs without checking the result code, so the product query is sent even when setup did not
    * succeed.
    */
   @Override
   public void onBillingSetupFinished(BillingResult billingResult) {
      ActividadTienda activity = (ActividadTienda) this.target;
      ArrayList products = new ArrayList();
      QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
      builder.setProductId("cien_monedas");
      builder.setProductType("inapp");
      products.add(builder.build());
      builder = QueryProductDetailsParams.Product.newBuilder();
      builder.setProductId("quinientas_monedas");
      builder.setProductType("inapp");
      products.add(builder.build());
      builder = QueryProductDetailsParams.Product.newBuilder();
      builder.setProductId("mil_monedas");
      builder.setProductType("inapp");
      products.add(builder.build());
      builder = QueryProductDetailsParams.Product.newBuilder();
      builder.setProductId("tres_mil_monedas");
      builder.setProductType("inapp");
      products.add(builder.build());
      builder = QueryProductDetailsParams.Product.newBuilder();
      builder.setProductId("cinco_mil_monedas");
      builder.setProductType("inapp");
      products.add(builder.build());
      builder = QueryProductDetailsParams.Product.newBuilder();
      builder.setProductId("diez_mil_monedas");
      builder.setProductType("inapp");
      products.add(builder.build());
      // All six products are "inapp"; the query runs asynchronously and its answer goes to
      // ProductDetailsCallback.
      BillingClient billingClient = activity.billingClient;
      QueryProductDetailsParams request = QueryProductDetailsParams.newBuilder().setProductList(products).build();
      ProductDetailsCallback callback = new ProductDetailsCallback(activity);
      billingClient.queryProductDetailsAsync(request, callback);
   }

   /**
    * The loading dialog is closed first, even when the screen is no longer in the foreground.
    */
   @Override
   public void onChallengeChosen(Object result) {
      Desafio desafio = (Desafio) result;
      ActividadModoJuego activity = (ActividadModoJuego) this.target;

      // Any exception from cancel is ignored, so the navigation below still runs.
      try {
         activity.cargando.cancel();
      } catch (Exception e) {
      }

      // Starting an activity is skipped when the player has left the screen; the challenge is then
      // dropped.
      if (activity.enPrimerPlano) {
         Intent intent = new Intent(activity, ActividadInicioDesafio.class);
         intent.putExtra("desafio", desafio);
         activity.startActivity(intent);
         // Finishing removes the mode screen, so Back from the challenge does not return to it.
         activity.finish();
      }

   }

   @Override
   public void onCancelled(DatabaseError error) {
      // Throws NullPointerException at once if error is null, before the message is read.
      error.getClass();
      Exception exception = new Exception("Firebase Database error: " + error.getMessage());
      ((TriviaCallback) this.target).onError(exception);
   }

   @Override
   public void onDataChange(DataSnapshot snapshot) {
      // Firebase returns null when the node holds no value, so onTrivia can receive null.
      Trivia trivia = snapshot.getValue(Trivia.class);
      ((TriviaCallback) this.target).onTrivia(trivia);
   }

   @Override
   public void onFailure(Exception exception) {
      // Failure handling is posted to the UI thread, where the ErrorRunnable with code 2 updates
      // the views.
      ErrorRunnable runnable = new ErrorRunnable(this, 2);
      ((ActividadModoJuego) this.target).runOnUiThread(runnable);
   }

   /**
    * Any Volley error, whatever its cause, is treated as the player being signed out.
    */
   @Override
   public void onErrorResponse(VolleyError error) {
      ((RankCallback) this.target).onLoggedOut();
   }

   /**
    * An error toast is shown; the list is left as it was.
    */
   @Override
   public void refreshList() {
      ((ActividadRankingTrivia) this.target).showErrorToast();
   }

   @Override
   public void refresh(LinkedList players) {
      ActividadRanking activity = (ActividadRankingTrivia) this.target;
      PlayerListAdapter adapter = activity.rankingAdapter;
      // The adapter's list is replaced and not merged, and notifyDataSetChanged redraws every row.
      adapter.players = players;
      adapter.notifyDataSetChanged();
      // The progress bar hides once the list is shown.
      activity.progressBar.setVisibility(View.GONE);
   }

   @Override
   public void showLoginPrompt() {
      // A signed-out player is asked to sign in above the list.
      ((ActividadRankingTrivia) this.target).loginPromptView.setVisibility(View.VISIBLE);
   }
}
