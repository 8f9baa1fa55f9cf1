package app.page.download

import com.google.gson.reflect.TypeToken

/** Gson type of the stored favourites list (read before one more is added). */
class FavoriteIdsTypeToken : TypeToken<ArrayList<String>>()
