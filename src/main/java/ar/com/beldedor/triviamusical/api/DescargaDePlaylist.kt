/*
 * Fetches a playlist by identifier through Retrofit's asynchronous enqueue and reports to the
 * caller's callback. A successful status passes the body to onSuccess; any other status becomes an
 * Exception carrying the response message; a transport failure passes its Throwable to onError.
 */
package ar.com.beldedor.triviamusical.api

import ar.com.beldedor.triviamusical.modelo.Playlist

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object DescargaDePlaylist {
    fun descargar(identificador: String, playlist: CallbackDescargaPlaylist) {
        API.servicio.getPlaylist(identificador).enqueue(object : Callback<Playlist> {
            override fun onResponse(call: Call<Playlist>, response: Response<Playlist>) {
                if (response.isSuccessful) playlist.onSuccess(response.body()!!) else playlist.onError(Exception(response.message()))
            }

            override fun onFailure(call: Call<Playlist>, t: Throwable) {
                playlist.onError(t)
            }
        })
    }
}
