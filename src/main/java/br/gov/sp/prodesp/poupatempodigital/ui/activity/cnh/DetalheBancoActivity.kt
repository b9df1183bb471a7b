/*
 * Builds a screen of collapsible title/content rows from a list of Item resource pairs sent in the
 * launching Intent. newIntent writes the title and the parcelable list under the two companion
 * keys. onCreate reads both back with non-null assertions, so starting the activity without them
 * throws. For each item, onCreate inflates a row and gives its title a click toggle that zeroes or
 * restores the content height and swaps the open/closed drawable. It then appends the row to
 * llContainer. Item carries only two ints and parcels them in a fixed order.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheBancoCnhBinding

class DetalheBancoActivity : AppCompatActivity() {

    companion object {
        private const val PARAM_TITLE = "param_title"
        private const val PARAM_ITEMS = "param_items"

        /**
         * The list has to be an ArrayList because putParcelableArrayListExtra only accepts that
         * type.
         */
        fun newIntent(ctx: Activity, title: String, items: ArrayList<DetalheBancoActivity.Item>): Intent {
            val intent = Intent(ctx, DetalheBancoActivity::class.java)
            intent.putExtra(PARAM_TITLE, title)
            intent.putParcelableArrayListExtra(PARAM_ITEMS, items)
            return intent
        }
    }

    private lateinit var binding: ActivityDetalheBancoCnhBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_detalhe_banco_cnh
        )

        (binding.llContainer as ViewGroup).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Setting title here makes the toolbar show it once it becomes the support action bar at
        // the end of onCreate.
        title = intent.extras!!.getString(PARAM_TITLE)

        val items = this.intent.extras!!.getParcelableArrayList<Item>(
            PARAM_ITEMS
        )!!

        // Both drawables are loaded once and shared by every row's listener.
        val openBox = ResourcesCompat.getDrawable(
            resources,
            R.drawable.openbox,
            null
        )

        val closedBox = ResourcesCompat.getDrawable(
            resources,
            R.drawable.closedbox,
            null
        )

        for ((index, i) in items.withIndex()) {
            val inflater = LayoutInflater.from(this)
            // The row is not attached here; it is added below with an explicit match-parent width.
            val view = inflater.inflate(R.layout.item_expandable_title_content, binding.llContainer, false)

            val tvTitle: TextView = view.findViewById(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo)
            val tvContent: TextView = view.findViewById(R.id.tv_content)
            (view as ViewGroup).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            tvTitle.setText(i.titleResId)
            tvContent.setText(i.contentResId)

            // Each row's listener captures its own flag. It starts true so that a simulated click
            // collapses the row.
            var expanded = true

            tvTitle.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (expanded)
                    {
                        // The row collapses by forcing its height to zero rather than hiding the
                        // view, so the CHANGING transitions enabled on the row and container apply
                        // to the size change.
                        tvContent.layoutParams.height = 0
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,closedBox, null)
                    } else
                    {
                        tvContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,openBox, null)
                    }

                    // Reassigning the same params object makes the view request a new layout,
                    // which changing the height field alone does not do.
                    tvContent.layoutParams = tvContent.layoutParams

                    // The flag flips after the new state is applied, so the next click takes the
                    // other branch.
                    expanded = !expanded
                }

            })

            // Only the first item starts expanded; the others are collapsed by a click
            if (index == 0)
            {
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,openBox, null)
            } else
            {
                // performClick runs the listener right away while expanded is still true, so the
                // row is collapsed with the closed drawable before it is added. With three items,
                // index 0 shows open and indexes 1 and 2 start collapsed.
                tvTitle.performClick()
            }

            binding.llContainer.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        // The toolbar is installed after the rows are built, so the up arrow handled below
        // finishes the screen.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }

    /**
     * Both fields are string resource ids, passed to setText on the row's TextViews.
     */
    class Item(val titleResId: Int, val contentResId: Int): Parcelable {

        class Creator : Parcelable.Creator<Item>{
            override fun createFromParcel(parcel: Parcel): Item {
                // The read order must match writeToParcel: title first, then content.
                return Item(parcel.readInt(), parcel.readInt())
            }
            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
        companion object{
            @JvmField val CREATOR = Creator()
        }

        override fun describeContents(): Int {
            // Zero means the parcel holds only plain ints and no special objects such as file
            // descriptors.
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(titleResId)
            dest.writeInt(contentResId)
        }
    }
}
