/*
 * Builds the progress list adapter from nine binders, one per kind of progress row, and wires the
 * screen's five callbacks into them. DataBinderAdapter receives the binders in the order listed.
 * The drawing of streaks, headers, entries, the calendar, program choice and current or past
 * programs lives in those binders.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.task.ProgressView
import com.norbevia.app.domain.presentation.you.CurrentProgram
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.presentation.front.adapter.binder.progress.ProgramSelectionBinder
import com.norbevia.app.presentation.front.adapter.binder.progress.ProgressCalendarBinder
import com.norbevia.app.presentation.front.adapter.binder.progress.ProgressCurrentProgramBinder
import com.norbevia.app.presentation.front.adapter.binder.progress.ProgressEmptyBinder
import com.norbevia.app.presentation.front.adapter.binder.progress.ProgressEntryBinder
import com.norbevia.app.presentation.front.adapter.binder.progress.ProgressHeaderBinder
import com.norbevia.app.presentation.front.adapter.binder.progress.ProgressPastProgramBinder
import com.norbevia.app.presentation.front.adapter.binder.progress.ProgressProgramHeaderBinder
import com.norbevia.app.presentation.front.adapter.binder.progress.ProgressStreaksBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

/**
 * onProgramSelected goes to both the current-program and the past-program binder, so either row
 * reports through the same handler. onProgramChange goes only to ProgramSelectionBinder. The plain
 * header, empty and program-header binders take no callback, so no interaction is wired for those
 * rows here.
 */
class ProgressListAdapter(
    onClick: (ProgressView.Item.Entry) -> Unit,
    onShareStreaks: (ProgressView.Item.Streak) -> Unit,
    onCalendarChange: (ProgressCalendar) -> Unit,
    onProgramChange: (CurrentProgram) -> Unit,
    onProgramSelected: (ProgressSummary.Programs) -> Unit
) : DataBinderAdapter<ProgressView.Item>(
    ProgressStreaksBinder(onShareStreaks),
    ProgressHeaderBinder(),
    ProgressEntryBinder(onClick),
    ProgressCalendarBinder(onCalendarChange),
    ProgramSelectionBinder(onProgramChange),
    ProgressCurrentProgramBinder(onProgramSelected),
    ProgressPastProgramBinder(onProgramSelected),
    ProgressEmptyBinder(),
    ProgressProgramHeaderBinder()
)
