package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * Delega la creación de vistas en el Factory2 envuelto; si este no devuelve vista y el
 * nombre es un nombre de clase completo, la crea con el inflater, pasando temporalmente
 * el contexto recibido como primer argumento de construcción.
 *
 * @param layoutInflater inflater usado para crear las vistas que el factory no crea.
 */
class InflaterFactoryWrapper2(
  factory: LayoutInflater.Factory2,
  private val layoutInflater: LayoutInflaterHolder,
) : InflaterFactoryWrapper(
  factory,
  1,
) {
  public override fun onCreateView(
    view: View?,
    name: String,
    context: Context,
    set: AttributeSet,
  ): View? {
    var view2 = (this.delegate as LayoutInflater.Factory2).onCreateView(view, name, context, set)
    val sharedNames = LayoutInflaterHolder.sharedNames
    val delegated = this.layoutInflater
    val inflater = delegated
    val cachedResult = inflater
    val activeResult = cachedResult
    UnitValue.prepare()
    // Only names containing a dot reach this fallback. A short name with no factory view returns
    // null.
    if (view2 == null && name.indexOf('.') > -1) {
      if (activeResult.useClonedInflater) {
        // This path works on a clone bound to context, so the shared inflater's constructor
        // arguments are never touched.
        view2 = activeResult.cloneInContext(context).createView(name, null, set)
      } else {
        val constructorArgs = LayoutInflaterHolder.argsField
        val constructorFields = FractionHolder.fieldOf(constructorArgs)
        @Suppress("UNCHECKED_CAST")
        val constructorParams = constructorFields.get(activeResult) as Array<Any>
        val originalContext = constructorParams[0]
        // Slot 0 of the shared constructor-argument array is swapped to context for this one
        // createView call.
        constructorParams[0] = context
        ReflectionUtil.setField(FractionHolder.fieldOf(constructorArgs), activeResult, constructorParams)
        try {
          // If the class is not found, the view stays null and null is returned.
          view2 = activeResult.createView(name, null, set)
        } catch (e: ClassNotFoundException) {
        } finally {
          // The original context is restored in finally, so the inflater keeps it even when
          // createView throws.
          constructorParams[0] = originalContext
          ReflectionUtil.setField(FractionHolder.fieldOf(constructorArgs), activeResult, constructorParams)
        }
      }
    }

    return view2
  }
}
