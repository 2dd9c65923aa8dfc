/*
 * Binds the rows of a RecyclerView that mixes native ads and quiz words, and alternates the row
 * backgrounds. onBindViewHolder branches on the view type. For type 1, it finds the ad in items at
 * the index where the position appears in nativeAdIndices, then fills the ad view's optional
 * fields. Other rows read items2 at the same position and show the word's letter, clue, answer and
 * letter-position description, with the title coloured by the word's state. createItemHolder wires
 * a word row's views into a QuestionViewHolder.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.modelo.Estado
import ar.com.beldedor.pasapalabra.modelo.Palabra
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Rows of view type 1 show native ads; all other rows show the words in items2.
 */
class QuestionAdapter: NativeAdAdapter() {

    /**
     * Non-ad rows are indexed straight by adapter position, and getItemCount also reads this list.
     */
    @JvmField var items2: List<Palabra> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            // For example, if nativeAdIndices is [3, 10], position 10 reads items[1].
            val nativeAd = items[nativeAdIndices.indexOf(position)] as NativeAd
            // Type 1 rows must have been created as NativeViewHolder, or this cast throws.
            val adView = (holder as ar.com.beldedor.pasapalabra.ads.NativeViewHolder).nativeAdView
            (adView.headlineView as TextView).text = nativeAd.headline
            (adView.bodyView as TextView).text = nativeAd.body
            (adView.callToActionView as Button).text = nativeAd.callToAction
            val icon = nativeAd.icon
            if (icon == null) {
                // INVISIBLE hides the view but keeps its layout space, so the ad layout does not
                // shift.
                adView.iconView?.visibility = View.INVISIBLE
            } else {
                (adView.iconView as ImageView).setImageDrawable(icon.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }
            // Each optional asset follows the same rule: hidden when the ad lacks it, otherwise
            // made visible and filled.
            if (nativeAd.price == null) {
                adView.priceView?.visibility = View.INVISIBLE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }
            if (nativeAd.store == null) {
                adView.storeView?.visibility = View.INVISIBLE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }
            // The ad's rating is a Double, so it is converted to Float for the RatingBar.
            if (nativeAd.starRating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                (adView.starRatingView as RatingBar).visibility = View.VISIBLE
            }
            if (nativeAd.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                (adView.advertiserView as TextView).visibility = View.VISIBLE
            }
            // This is called only after every asset view has been filled, so the ad is attached to
            // the populated view.
            adView.setNativeAd(nativeAd)
        } else {
            val holder2: QuestionViewHolder
            holder2 = holder as QuestionViewHolder
            val word: Palabra = items2[position]
            val str = word.letra.name
            holder2.title.text = str
            // A clue starting with "img" is treated as a drawable resource name, not as text.
            val startsWith = word.pista.startsWith("img")
            val textContent = holder2.text
            val imageContent: ImageView = holder2.image
            if (startsWith) {
                imageContent.visibility = View.VISIBLE
                textContent.visibility = View.GONE
                // The drawable is looked up by name at runtime, so a clue "img_x" loads the
                // drawable resource named img_x from this app's package.
                imageContent.setImageResource(holder.itemView.context.resources.getIdentifier(word.pista, "drawable", holder.itemView.context.packageName))
            } else {
                imageContent.visibility = View.GONE
                textContent.visibility = View.VISIBLE
                textContent.text = word.pista
            }
            // Hyphen-separated answers are shown as a comma list, so "a-b" becomes "a, b".
            val hint = word.respuestaCorrecta.replace("-", ", ")
            holder2.subtitle.text = hint
            val str3 = word.posicionLetra.resDescripcion
            holder2.detail.setText(str3)
            // Correct words get the yellow-green title, incorrect ones red, and any other state
            // blue.
            if (word.estado == Estado.CORRECTA) {
                holder2.title.setBackgroundResource(R.drawable.titulo_amarillo_verde)
            } else if (word.estado == Estado.INCORRECTA) {
                holder2.title.setBackgroundResource(R.drawable.titulo_rojo)
            } else {
                holder2.title.setBackgroundResource(R.drawable.titulo_azul)
            }
        }
        // Alternate row backgrounds.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(android.R.color.transparent)
            // Returning here stops the odd-row colour from overwriting the transparent background
            // of even rows, both ad and word rows.
            return
        }
        holder.itemView.setBackgroundResource(R.color.fila_impar)
    }

    /**
     * Each word-row view is looked up once per holder, so binding does not search the layout
     * again.
     */
    override fun createItemHolder(view: View): QuestionViewHolder {
        val questionViewHolder = QuestionViewHolder(view)
        questionViewHolder.title = view.findViewById(R.id.card_title)
        questionViewHolder.text = view.findViewById(R.id.card_body)
        questionViewHolder.image = view.findViewById(R.id.card_image)
        questionViewHolder.subtitle = view.findViewById(R.id.card_subtitle)
        questionViewHolder.detail = view.findViewById(R.id.card_detail)
        return questionViewHolder
    }

    override fun getItemCount(): Int {
        return items2.size
    }
}
