/*
 * Base fragment that inflates the layout its subclass returns from obtenerLayout and binds that
 * subclass's ButterKnife fields to the new view.
 */
package ar.com.beldedor.pasapalabra.fragmentos;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class FragmentoBasico extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflates without a parent, so the container's layout params are not applied to the root
        // view.
        View view = View.inflate(getActivity(), obtenerLayout(), null);
        ButterKnife.bind(this, view);
        return view;
    }

    protected abstract int obtenerLayout();
}
