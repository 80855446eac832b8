/*
 * Bundles required client attributes with nullable program, start date, member, coach, community
 * and resource fields.
 */
package com.norbevia.app.domain.structure.request

data class NewClient(val user_attributes:ClientAttributes, val client_program_id: Int?, val start_date:String?, val member_attributes: MemberAttributes?, val coach_ids: List<Int>?, val client_community_id: Int?, val resource_ids: List<Int>?)
