/*
 * Background task that requests the user's Facebook profile, friends, scores and app requests.
 * Each request has a receiver that processes its response, and the profile response is also saved.
 * After doInBackground returns, onPostExecute calls setUpLogin on the activity on the UI thread.
 */
package ar.com.beldedor.pasapalabra.tareas;

import android.os.AsyncTask;

import ar.com.beldedor.pasapalabra.actividades.ActividadConLoginFacebook;
import ar.com.beldedor.pasapalabra.facebook.PasapalabraFacebookRequests;

import com.facebook.GraphResponse;

public class TareaSincronizarDatosFacebook extends AsyncTask {

	private ActividadConLoginFacebook actividad;
	
	public TareaSincronizarDatosFacebook(
			ActividadConLoginFacebook actividadConLogin) {
		this.actividad = actividadConLogin;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		
		// The four requests are issued in this order. When their receivers run relative to
		// onPostExecute depends on how PasapalabraFacebookRequests delivers responses.
		PasapalabraFacebookRequests.pedirDatosUsuario(new PasapalabraFacebookRequests.Receptor() {
			
			@Override
			public void recibir(GraphResponse response) {
				PasapalabraFacebookRequests.procesarDatosUsuario(response);
				PasapalabraFacebookRequests.guardarDatosUsuario(response);
			}
			
		}, false);
		PasapalabraFacebookRequests.pedirAmigos(new PasapalabraFacebookRequests.Receptor() {
			
			@Override
			public void recibir(GraphResponse response) {
				PasapalabraFacebookRequests.procesarAmigos(response);
			}
			
		}, false);
		PasapalabraFacebookRequests.pedirPuntajes(new PasapalabraFacebookRequests.Receptor() {
			
			@Override
			public void recibir(GraphResponse response) {
				PasapalabraFacebookRequests.procesarPuntajes(response);
			}
			
		}, false);
		
		PasapalabraFacebookRequests.pedirSolicitudes(new PasapalabraFacebookRequests.Receptor() {
			
			@Override
			public void recibir(GraphResponse response) {
				PasapalabraFacebookRequests.procesarSolicitudes(response);
			}
			
		}, false);
		
		// The result is always null, which is why the cast to Void in onPostExecute cannot fail.
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute((Void) result);
		this.actividad.setUpLogin();
	}
	
}
