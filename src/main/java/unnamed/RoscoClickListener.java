/*
 * Click handler for the special rosco screen. Kind 0 closes it; any other kind logs a trivia event
 * carrying the url_rosco_especial string and opens that URL with an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadRoscoEspecial;

public final class RoscoClickListener implements View.OnClickListener {
    public final int kind;
    public final ActividadRoscoEspecial activity;

    public RoscoClickListener(ActividadRoscoEspecial actividadRoscoEspecial, int kind) {
        this.kind = kind;
        this.activity = actividadRoscoEspecial;
    }

    @Override
    public final void onClick(View view) {
        ActividadRoscoEspecial actividadRoscoEspecial = this.activity;
        switch (this.kind) {
            case 0:
                actividadRoscoEspecial.finish();
                return;
            default:
                String string = actividadRoscoEspecial.getString(R.string.url_rosco_especial);
                PasapalabraApplication.instance.logEvent("TRIVIA", "Jugar ahora", string);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(string));
                // If no installed app can handle the URL, startActivity throws
                // ActivityNotFoundException, which is not caught here.
                actividadRoscoEspecial.startActivity(intent);
                return;
        }
    }
}
