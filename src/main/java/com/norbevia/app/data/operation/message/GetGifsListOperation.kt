package com.norbevia.app.data.operation.message

import com.norbevia.app.data.api.dto.model.GifsListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.GifsEntryMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.GifsList
import com.norbevia.app.domain.structure.request.GetGifsListRequest
import io.reactivex.Observable
import java.net.URLEncoder

/**
 * Loads one page of GIFs: trending when the query is blank, otherwise search results. The page is
 * picked by position, the "next" value of the page before; an empty position starts over.
 */
class GetGifsListOperation(
    private val client: HttpClient
) : Operation<GetGifsListRequest, GifsList> {

    /**
     * The query is URL-encoded as UTF-8, since it is free text typed by the user.
     */
    override fun invoke(input: GetGifsListRequest): Observable<GifsList> {
        // Trimmed before encoding so stray spaces neither change the search nor count as a query;
        // the mapper gets the same trimmed text.
        val query = URLEncoder.encode(input.searchQuery.trim(), "utf-8")
        // The position is encoded too; an empty one sends pos= with no value.
        val position = URLEncoder.encode(input.position, "utf-8")
        return client
            .get("/api/message/current-logged/get_gifs?q=$query&limit=${input.limit}&pos=$position")
            .asObject(GifsListDTO::class)
            .map(GifsEntryMapper(input.searchQuery.trim()))
    }
}
