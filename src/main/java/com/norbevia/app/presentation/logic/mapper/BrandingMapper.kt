/*
 * Picks, for each Branding value, the style resource an activity applies as its theme: DEFAULT and
 * LOGIN share the base AppTheme, and every other value has its own AppTheme variant. The when has
 * no else branch, so adding a Branding constant breaks compilation until it gets an arm here.
 */
package com.norbevia.app.presentation.logic.mapper

import androidx.annotation.StyleRes
import com.norbevia.app.R
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.Configuration

/**
 * Maps the organisation's branding to the theme an activity sets before it inflates its layout.
 * DEFAULT and LOGIN (no organisation configured yet) keep the app's own theme.
 */
class BrandingMapper : Mapper<Configuration.Branding, Int> {

    @StyleRes
    override fun Configuration.Branding.map(): Int = when (this) {
        // Two constants map to one style here, so a theme cannot be mapped back to a single
        // Branding value.
        Configuration.Branding.DEFAULT, Configuration.Branding.LOGIN -> R.style.AppTheme
        Configuration.Branding.BLACK -> R.style.AppTheme_Black
        Configuration.Branding.CRANBERRY -> R.style.AppTheme_Cranberry
        Configuration.Branding.GREEN -> R.style.AppTheme_Green
        Configuration.Branding.NAVY -> R.style.AppTheme_Navy
        Configuration.Branding.ORANGE -> R.style.AppTheme_Orange
        Configuration.Branding.PINK -> R.style.AppTheme_Pink
        Configuration.Branding.PLUM -> R.style.AppTheme_Plum
        Configuration.Branding.BLUE -> R.style.AppTheme_Blue
        Configuration.Branding.TEAL -> R.style.AppTheme_Teal
        Configuration.Branding.LIME -> R.style.AppTheme_Lime
        Configuration.Branding.PURPLEDARK -> R.style.AppTheme_PurpleDark
        Configuration.Branding.MIDNIGHT -> R.style.AppTheme_Midnight
        Configuration.Branding.GOLD -> R.style.AppTheme_Gold
        Configuration.Branding.SEAGREEN -> R.style.AppTheme_SeaGreen
        Configuration.Branding.BEARS -> R.style.AppTheme_Bears
    }
}
