/*
 * Routes every view creation through InflationPipeline: onCreateView packs the name, context,
 * attributes and parent, together with the InflaterFactoryWrapper2 delegate, into an
 * InflationRequest and returns the view from the pipeline's result. A null name or context fails
 * the parameter checks first.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class InflaterFactoryWrapper extends BaseInflaterFactory {
   public final InflaterFactoryWrapper2 delegate;

   public InflaterFactoryWrapper(LayoutInflater.Factory2 factory2, LayoutInflaterHost textViewConfig) {
      super(factory2);
      // The delegate wraps the same Factory2 given to the base class, together with the host
      // config.
      this.delegate = new InflaterFactoryWrapper2(factory2, textViewConfig);
   }

    @Override
    public final View onCreateView(View view, String name, Context context, AttributeSet attributeSet) {
        Checks.checkParameterNotNull(name, "name");
        Checks.checkParameterNotNull(context, "context");
        FontInterceptorHolder.companion.getClass();
        InflationRequest chain = new InflationRequest(name, context, attributeSet, view, this.delegate);
        return (InflationPipeline.get().inflate(chain)).view;
    }
}
