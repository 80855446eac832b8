/*
 * Converts a progress details response into a ProgressSummary: the streak is copied, workouts and
 * actions become ProgressItems, and the past, current and future program lists each go through
 * processPrograms. Every program entry combines its program header, with its client actions and
 * workouts, and three compliance figures. The helpers pass nulls through, so an absent section
 * stays null in the summary instead of failing.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ProgressDetailsDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ProgressSummary

class ProgressDetailsMapper : Mapper<ProgressDetailsDTO, ProgressSummary> {
    override fun ProgressDetailsDTO.map(): ProgressSummary {
        return ProgressSummary(
            streak = streak,
            workouts = workouts.processProgressItem("dumbbell"),
            actions = processAction(actions),
            pastPrograms = processPrograms(past_programs),
            currentPrograms = processPrograms(current_programs),
            futurePrograms = processPrograms(future_programs)
        )
    }

    private fun processPrograms(currentPrograms: List<ProgressDetailsDTO.ProgramsDTO>?): List<ProgressSummary.Programs>? {
        return currentPrograms?.map {
            processDTOPrograms(it)
        }
    }

    private fun processDTOPrograms(program: ProgressDetailsDTO.ProgramsDTO): ProgressSummary.Programs {
        return ProgressSummary.Programs(
            program = processProgram(program.program),
            actionCompliance = processAction(program.actions_compliance),
            programCompliance = processProgramCompliance(program.program_compliance),
            workoutsCompliance = program.workouts_compliance.processProgressItem()
        )
    }

    private fun processProgram(program: ProgressDetailsDTO.ProgramDTO?): ProgressSummary.Program? {
        return program?.let {
            return ProgressSummary.Program(
                id = it.id,
                organizationId = it.organization_id,
                title = it.title,
                memberId = it.member_id,
                startDate = it.start_date,
                totalDays = it.total_days,
                programActions = processClientProgram(it.client_program_actions),
                programWorkouts = processClientProgram(it.client_program_workouts)
            )

        }
    }

    private fun processClientProgram(clientProgramActions: List<ProgressDetailsDTO.ClientProgram>?): List<ProgressSummary.ProgressItem>? {
        // Returns null for a null or empty list, so callers never get an empty list here. Client
        // program entries carry no counts: complete, total and percent are zeroed, and action_icon
        // is copied without resolveIcon.
        if (clientProgramActions.isNullOrEmpty().not()) {
            return mutableListOf<ProgressSummary.ProgressItem>().apply {
                clientProgramActions?.forEach { item ->
                    ProgressSummary.ProgressItem(
                        id = item.id,
                        complete = 0,
                        total = 0,
                        percent = 0f,
                        title = item.title,
                        icon = item.action_icon,
                        date = item.event_date
                    ).also { this.add(it) }
                }
            }
        }
        return null
    }

    private fun processAction(actions: List<ProgressDetailsDTO.ProgressItemDTO>?): List<ProgressSummary.ProgressItem>? {
        if (actions.isNullOrEmpty().not()) {
            return mutableListOf<ProgressSummary.ProgressItem>().apply {
                actions?.forEach { item ->
                    item.processProgressItem()!!.also { this.add(it) }
                }
            }
        }
        return null
    }

    /**
     * A given icon name takes priority over the DTO's action_icon; a missing total or percent
     * defaults to 0, while complete is copied as is.
     */
    private fun ProgressDetailsDTO.ProgressItemDTO?.processProgressItem(icon: String? = null): ProgressSummary.ProgressItem? {
        return this?.let {
            ProgressSummary.ProgressItem(
                id = it.id,
                total = it.total ?: 0,
                complete = it.complete,
                percent = it.percent ?: 0f,
                title = it.title,
                icon = (icon ?: it.action_icon).resolveIcon(),
                date = it.event_date
            )
        }
    }

    private fun processProgramCompliance(item: ProgressDetailsDTO.ComplianceDTO?): ProgressSummary.ProgressItem? {
        return item?.let {
            // Compliance figures have no identity or label, so id is 0 and the text fields are
            // empty; total and complete go through toInt and stay null when absent, and a missing
            // percent becomes 0f.
            ProgressSummary.ProgressItem(
                id = 0,
                total = it.total?.toInt(),
                complete = it.complete?.toInt(),
                percent = it.percent ?: 0f,
                title = "",
                icon = "",
                date = ""
            )
        }
    }

    // Icon names without "http://" are turned into URLs of the hosted action images
    private fun String?.resolveIcon(): String? {
        // A null name stays null rather than producing a URL.
        if (this == null) return null
        // For example, dumbbell becomes the hosted path ending in fa5-action-images/dumbbell.svg.
        return if (this.contains("http://").not()) {
            "https://norbevia-images.s3-us-west-2.amazonaws.com/fa5-action-images/${this}.svg"
        } else {
            this
        }
    }
}
