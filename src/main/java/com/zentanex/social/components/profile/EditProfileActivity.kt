/*
 * Profile editing screen. onCreate binds EditProfileViewModel to the layout, observes its user
 * info, saving state, save result and background images, and attaches a click listener to each
 * profile row. The five result launchers open separate editors, and their handlers write the
 * returned values back into the view model. The hometown row instead opens a city picker and
 * stores the chosen name directly in viewModel.hometown. showOptionsPicker builds a single-wheel
 * dialog from a list of strings and reports the chosen index to a callback. keyAt and
 * filterOptions are helpers over Int-keyed option maps.
 */
package com.zentanex.social.components.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import bindings.EditProfileBinding
import app.ui.callbacks.LiveDataObserver
import app.citypicker.CityPickerLauncher
import com.zentanex.social.bat.R
import com.zentanex.social.common.components.BaseActivity
import app.ui.events.ActivityObserver
import listeners.OptionSelectListener
import options.PickerConfig
import picker.FirstWheelSelectedListener
import picker.OptionsPicker
import picker.SecondWheelSelectedListener
import player.PlayerManager
import app.profile.EditProfileClickListener
import app.profile.EditProfileClickListener2 as EditProfileItemClickListener
import app.profile.EditProfileRowClickListener
import app.profile.EditProfileViewModel
import app.profile.MultiResultHandler
import app.profile.PhotoPickerListener
import app.profile.ProfileChangeObserver
import app.profile.ProfileResultHandler
import app.profile.SignatureResultHandler
import result.SaveSuccessObserver
import app.adapter.StringListAdapter

class EditProfileActivity : BaseActivity() {

    val viewModel by viewModels<EditProfileViewModel>()

    lateinit var binding: EditProfileBinding

    lateinit var playerManager: PlayerManager

    /**
     * A single launcher instance is reused each time the hometown row is tapped.
     */
    @JvmField
    val cityPicker = CityPickerLauncher()

    /**
     * Backs the four-column photo grid; its item click listener is set in onCreate.
     */
    @JvmField
    var photoAdapter = StringListAdapter()

    // Launchers for the nickname, occupation, signature, tag and voice editors; each handler
    // applies the returned result to the view model.
    @JvmField
    val nicknameLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiResultHandler(this, 0))

    /**
     * All launchers are field initializers because registerForActivityResult must run before the
     * activity reaches STARTED, and registering later throws.
     */
    @JvmField
    val occupationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultHandler(this, 0))

    @JvmField
    val signatureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignatureResultHandler(this))

    /**
     * Shares MultiResultHandler with the nickname launcher; the second argument, 1 instead of 0,
     * tells the two apart.
     */
    @JvmField
    val tagsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiResultHandler(this, 1))

    /**
     * Shares ProfileResultHandler with the occupation launcher, told apart by the argument 1.
     */
    @JvmField
    val voiceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultHandler(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        binding.setViewModel(viewModel)
        viewModel.userInfoLiveData.observe(this, ProfileChangeObserver.infoObserver)
        viewModel.saving.observe(this, ActivityObserver(this))
        viewModel.saveSuccess.observe(this, SaveSuccessObserver(this))
        viewModel.backgroundImagesLiveData.observe(this, LiveDataObserver(this))
        // Each of the three listener classes takes an int code, and the same code means a
        // different row in each class. A row is therefore identified by class and code together.
        // For example, code 3 is the save button in EditProfileItemClickListener but the
        // constellation row in EditProfileRowClickListener.
        binding.backButton.setOnClickListener(EditProfileClickListener(this, 0))
        binding.saveButton.setOnClickListener(EditProfileItemClickListener(this, 3))
        binding.constellationItem.setOnClickListener(EditProfileRowClickListener(this, 3))
        binding.avatarView.setOnClickListener(EditProfileClickListener(this, 4))

        // Four photos per grid row.
        binding.photoList.layoutManager = GridLayoutManager(this, 4)
        binding.photoList.adapter = photoAdapter
        photoAdapter.itemClickListener = PhotoPickerListener(this)

        binding.signatureItem.setOnClickListener(EditProfileItemClickListener(this, 4))
        binding.birthdayItem.setOnClickListener(EditProfileRowClickListener(this, 4))

        binding.purposeItem.setOnClickListener(EditProfileClickListener(this, 5))
        binding.educationItem.setOnClickListener(EditProfileItemClickListener(this, 5))
        binding.heightItem.setOnClickListener(EditProfileRowClickListener(this, 5))

        binding.emotionItem.setOnClickListener(EditProfileClickListener(this, 6))

        binding.genderItem.setOnClickListener(EditProfileItemClickListener(this, 0))
        binding.hometownItem.setOnClickListener(EditProfileRowClickListener(this, 0))
        // llHometown does not use the listener classes. The picked city's name goes into
        // viewModel.hometown through setValue, so the picker callback has to arrive on the main
        // thread.
        binding.llHometown.setOnClickListener { cityPicker.show(this) { viewModel.hometown.setValue(it.name) } }

        binding.nicknameItem.setOnClickListener(EditProfileClickListener(this, 1))
        binding.occupationItem.setOnClickListener(EditProfileItemClickListener(this, 1))
        binding.residenceItem.setOnClickListener(EditProfileRowClickListener(this, 1))


        binding.weightItem.setOnClickListener(EditProfileClickListener(this, 2))
        binding.incomeItem.setOnClickListener(EditProfileItemClickListener(this, 2))
        binding.tagsItem.setOnClickListener(EditProfileRowClickListener(this, 2))

        binding.voiceItem.setOnClickListener(EditProfileClickListener(this, 3))
    }

    /**
     * Returns the key at the given position of the map's key set.
     */
    fun keyAt(options: Map<Int, String>, index: Int): Int {
        // The keys are copied to an array on every call, so position follows the map's own
        // iteration order. For example, with keys iterated as 0, 2, 5, keyAt(m, 1) returns 2. An
        // index outside 0 until size throws ArrayIndexOutOfBoundsException.
        return options.keys.toIntArray()[index]
    }

    /**
     * Returns a copy of the options without the entry keyed 0.
     */
    fun filterOptions(options: Map<Int, String>): Map<Int, String> {
        // toMutableMap copies the entries, so the caller's map is left unchanged. remove(0) does
        // nothing when key 0 is absent; for example, {0="Any", 1="A"} becomes {1="A"}.
        val filtered = options.toMutableMap()
        filtered.remove(0)
        return filtered
    }

    /**
     * Shows a one-wheel picker over the activity's content view and wraps the callback in
     * OptionSelectListener, which receives the selected index. Only the first wheel gets items;
     * the second and third item lists are null, so those wheels end up GONE.
     */
    fun showOptionsPicker(options: List<String>, listener: (Int) -> Unit) {
        val view = findViewById<View>(android.R.id.content)
        val mListener = OptionSelectListener(listener)
        val dialog = PickerConfig(1).apply {
            context = this@EditProfileActivity
            selectListener = mListener
            // android.R.id.content is a ViewGroup, so this cast holds.
            decorView = view as ViewGroup
        }
        val builder = OptionsPicker<String>(dialog)
        val adapter = StringListAdapter(options)
        builder.wheels.firstItems = options
        builder.wheels.secondItems = null
        builder.wheels.thirdItems = null
        builder.wheels.firstWheel.setAdapter(adapter)
        // The first wheel opens on index 0; for example, options ["A", "B"] start on "A".
        builder.wheels.firstWheel.currentItem = 0
        if (builder.wheels.secondItems != null) {
            builder.wheels.secondWheel.setAdapter(StringListAdapter(builder.wheels.secondItems?.get(0)!!))
        }
        builder.wheels.secondWheel.currentItem = builder.wheels.secondWheel.currentItem
        if (builder.wheels.thirdItems != null) {
            builder.wheels.thirdWheel.setAdapter(StringListAdapter(builder.wheels.thirdItems?.get(0)?.get(0)!!))
        }
        builder.wheels.thirdWheel.currentItem = builder.wheels.thirdWheel.currentItem
        builder.wheels.firstWheel.setIsOptions(true)
        builder.wheels.secondWheel.setIsOptions(true)
        builder.wheels.thirdWheel.setIsOptions(true)
        // Wheels without items are hidden so they take no space in the dialog.
        if (builder.wheels.secondItems == null) builder.wheels.secondWheel.visibility =
            View.GONE else builder.wheels.secondWheel.visibility = View.VISIBLE
        if (builder.wheels.thirdItems == null) builder.wheels.thirdWheel.visibility =
            View.GONE else builder.wheels.thirdWheel.visibility = View.VISIBLE
        // Both listeners receive the whole wheels object. The first is attached to firstWheel,
        // while the second is only stored on wheels.secondWheelSelectedListener.
        val wheelListener_opt1 = FirstWheelSelectedListener(builder.wheels)
        builder.wheels.secondWheelSelectedListener = SecondWheelSelectedListener(builder.wheels)
        builder.wheels.firstWheel.setOnItemSelectedListener(wheelListener_opt1)
        // Select the first option on every wheel.
        val wheels = builder.wheels
        if (wheels != null) {
            if (wheels.firstItems != null) {
                wheels.firstWheel.currentItem = 0
            }
            if (wheels.secondItems != null) {
                wheels.secondWheel.setAdapter(StringListAdapter(wheels.secondItems?.get(0)!!))
                wheels.secondWheel.currentItem = 0
            }
            if (wheels.thirdItems != null) {
                wheels.thirdWheel.setAdapter(StringListAdapter(wheels.thirdItems?.get(0)?.get(0)!!))
                wheels.thirdWheel.currentItem = 0
            }
        }
        // Shown only after every wheel is configured and set back to index 0.
        builder.show()
    }

    companion object {
        const val INITIAL_INDEX = 0

    }

}
