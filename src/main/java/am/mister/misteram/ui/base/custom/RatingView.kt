/*
 * Shows a rating out of 10 as colored text plus five stars, with an optional half star. The
 * constructor applies the layout attribute with whole green stars only. setRating repaints every
 * star, adds the half star and can hide the row. formatRatingText builds the text for both paths.
 */
package am.mister.misteram.ui.base.custom

import am.mister.misteram.R
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

class RatingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val layoutStars: LinearLayout
    private val textRating: TextView
    private val imagesStar: MutableList<ImageView> = mutableListOf()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val cardView = inflater.inflate(R.layout.view_rating, this, true)

        layoutStars = findViewById(R.id.layout_stars)
        textRating = cardView.findViewById(R.id.text_rating)
        imagesStar.add(cardView.findViewById(R.id.img_star_1))
        imagesStar.add(cardView.findViewById(R.id.img_star_2))
        imagesStar.add(cardView.findViewById(R.id.img_star_3))
        imagesStar.add(cardView.findViewById(R.id.img_star_4))
        imagesStar.add(cardView.findViewById(R.id.img_star_5))

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.RatingView, 0, 0)

        // Get the initial rating value
        val rating = styledAttrs.getFloat(0, 0f)

        // The text is set for any initial value, including 0, which setRating would show as
        // unavailable instead.
        textRating.text = formatRatingText(rating)

        // Here the value is rounded without halving and only green is applied, so a layout value
        // of 3 paints three green stars.
        val stars = rating.roundToInt()
        for (i in 0 until stars) {
            if (i > imagesStar.size - 1) break
            imagesStar[i].setImageResource(R.drawable.ic_star_green)
        }

        // Recycle
        styledAttrs.recycle()
    }

    /**
     * Exactly 0 shows the unavailable text and removes the star row. Values above 10 match neither
     * branch and leave the view as it was.
     */
    fun setRating(rating: Float) {
        if (rating == 0f) {
            textRating.setText(R.string.restaurant_rating_unavailable)
            layoutStars.visibility = View.GONE
        } else if (rating <= 10) {

            textRating.text = formatRatingText(rating)

            // Ratings are out of 10, shown on five stars
            val ratingForStars: Float = (rating.toFloat() / 2)
            // Stars up to the count turn green and the rest grey, so a lower rating after a higher
            // one leaves no extra green stars.
            val stars = Math.round(ratingForStars)
            for (i in imagesStar.indices) {
                imagesStar[i].setImageResource(if (i < stars) R.drawable.ic_star_green else R.drawable.ic_restaurant_star_grey)
            }

            // rrr is the rating rounded to half stars minus the whole stars, and only 0.5 adds a
            // half star. For 7: 3.5 stars, four green, rrr = 3.5 - 3 = 0.5, so index 3 turns half.
            // For 6.4: rrr = 3.0 - 3 = 0. For 9.5: rrr = 5.0 - 4 = 1.0, so all five stay green.
            val rrr: Double =
                    (Math.round(ratingForStars * 2).toDouble() / 2) - (ratingForStars.toInt())
            if (rrr == 0.5 && ratingForStars.toInt() <= imagesStar.size - 1) {
                imagesStar[ratingForStars.toInt()].setImageResource(R.drawable.ic_star_half_green)
            }

            layoutStars.visibility = View.VISIBLE
        }

    }

    /**
     * Exactly 10 uses the integer resource with rating.toInt(), and other values pass the float to
     * the other resource. Both get 10 as the second argument.
     */
    private fun formatRatingText(rating: Float): Spannable {
        val spannable: Spannable
        if (rating == 10f) {
            spannable = SpannableString(
                context
                        .getString(R.string.restaurant_rating_integer, rating.toInt(), 10)
            )
        } else {
            spannable =
                    SpannableString(context.getString(R.string.restaurant_rating, rating, 10))
        }
        // The green range runs from the start of the text up to the first slash.
        val dotIndex = spannable.toString().indexOf("/")

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.ma_green_text)),
            0,
            dotIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

}
