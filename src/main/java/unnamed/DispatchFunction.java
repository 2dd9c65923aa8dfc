/*
 * Bundles two callbacks behind one Function1. caseId picks which body runs on each invoke, and
 * target supplies the activity it acts on. Case 2 stores a list of loaded native ads in the
 * solution screen's summary adapter and inserts null placeholder rows at the reserved ad
 * positions. Case 3 reacts to the join-challenge state from UnirseADesafioViewModel by toggling
 * the progress bar or opening the challenge start screen. Each case that completes returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadInicioDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadSolucion;
import ar.com.beldedor.pasapalabra.actividades.ActividadUnirseDesafioAbierto;
import ar.com.beldedor.pasapalabra.viewmodels.UnirseADesafioViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction implements Function1<Object, Object> {
    // Selects which of the bundled function bodies invoke runs.
    public final int caseId;
    /**
     * Cast differently per case: ActividadSolucion for case 2 and ActividadUnirseDesafioAbierto
     * for case 3, so a mismatched pair fails with ClassCastException.
     */
    public final Object target;

    /**
     * Any caseId with no matching case falls to the default branch, which does nothing.
     */
    public DispatchFunction(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.caseId) {
            case 2:
                List nativeAd = (List) obj;
                QuestionAdapter adapter2 = ((ActividadSolucion) obj2).summaryAdapter;
                // Throws NullPointerException here, before any adapter state changes, if
                // summaryAdapter is null.
                adapter2.getClass();

                Intrinsics.checkNotNullParameter(nativeAd, "nativeAds");
                try {
                    // Assigned before the steps that can throw, so a later exception leaves the
                    // new list stored but skips the refresh.
                    adapter2.items = nativeAd;
                    // Keeps one reserved position per ad; for example, indices [3, 8, 13] with two
                    // ads become [3, 8]. More ads than indices makes subList throw, and the catch
                    // below swallows it.
                    adapter2.nativeAdIndices = adapter2.nativeAdIndices.subList(0, nativeAd.size());
                    for (Object position : adapter2.nativeAdIndices) {
                        // Inserts follow list order and each one shifts the rows after it, so the
                        // indices are final positions only when sorted ascending.
                        adapter2.items2.add(((Integer) position).intValue(), null);
                    }
                    adapter2.notifyDataSetChanged();
                } catch (Exception e) {
                }

                return unitValue;
            case 3:
                UnirseADesafioViewModel.EstadoUnion joinChallengeState = (UnirseADesafioViewModel.EstadoUnion) obj;
                // EnCurso makes the progress bar visible (0) and Error makes it gone (8). Success
                // opens the challenge start screen. Any other state throws.
                boolean areEqual = Intrinsics.areEqual(joinChallengeState, UnirseADesafioViewModel.EstadoUnion.EnCurso.INSTANCE);
                ActividadUnirseDesafioAbierto owner = (ActividadUnirseDesafioAbierto) obj2;
                ActividadUnirseDesafioAbierto activity = owner;
                if (areEqual) {
                    View view = activity.findViewById(R.id.progressBar);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                    view.setVisibility(View.VISIBLE);
                } else if (Intrinsics.areEqual(joinChallengeState, UnirseADesafioViewModel.EstadoUnion.Error.INSTANCE)) {
                    View findViewById = activity.findViewById(R.id.progressBar);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    findViewById.setVisibility(View.GONE);
                } else if (joinChallengeState instanceof UnirseADesafioViewModel.EstadoUnion.Exito) {
                    Intent intent = new Intent(activity, ActividadInicioDesafio.class);
                    intent.putExtra("desafio", ((UnirseADesafioViewModel.EstadoUnion.Exito) joinChallengeState).getDesafio());
                    owner.startActivity(intent);
                    // Finishing removes the join screen, so going back from the start screen does
                    // not return to it.
                    activity.finish();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unitValue;
            default:
                return unitValue;
        }
    }
}
