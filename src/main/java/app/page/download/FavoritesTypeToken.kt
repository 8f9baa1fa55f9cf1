package app.page.download

import com.google.gson.reflect.TypeToken

/** Gson type of the stored favourites list. */
class FavoritesTypeToken : TypeToken<ArrayList<String>>()
