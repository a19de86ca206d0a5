/*
 * Routes a tile click to one of many in-app screens chosen by the frgName in the tile's eventData
 * JSON. For AddToShopping it instead stores products in the local cart and then shows the cart, a
 * score purchase dialog or a toast. All work runs in the init block, so constructing the object
 * performs the action using the inherited tile, context, mainViewModel and fragmentManager. Most
 * branches follow one order: set the header title, set pageId, append a createTileForHistory entry
 * to MApp.dataParser.pageHistory, and push the screen with pushFragmentSaveCurrent. Synchronous
 * failures end in a single catch that only logs.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonParser
import dagger.hilt.android.EntryPointAccessors
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.model.eventDataModels.FragmentEventData
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import ir.brabenix.zhivar.mvvm.ui.fragment.buyscore.BuyScoreDialogFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.invitation.InvitationBottomSheetFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart.ShoppingCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.MainSocialFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.StreamChatFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.LIST_TYPE_MY_INVITATIONS
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.MyInvitationsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.MyMeetingsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.wallet.WalletFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.v2.ui.bmi.BmiFragment
import ir.brabenix.zhivar.v2.ui.bmr.BmrFragment
import ir.brabenix.zhivar.v2.ui.consultation.ConsultationFragment
import ir.brabenix.zhivar.v2.ui.management.ManagementFragment
import ir.brabenix.zhivar.v2.ui.program.ProgramFragment
import ir.brabenix.zhivar.view.fragment.painandgain.student.studentprofile.StudentProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentEventClick(clickEventInterFace: ClickEventInterFace) : BaseClickEvents(clickEventInterFace) {
    init {
        try {
            // eventData is a JSON array of FragmentEventData and only element 0 is used; an empty
            // array makes get(0) throw, which the catch at the end logs.
            val eventDataModels = Gson().fromJson(
                tile.eventData,
                Array<FragmentEventData>::class.java
            ).toList()
            // Matching is exact and case-sensitive, and there is no else branch: a null frgName,
            // or a name such as "wallet" that matches no case, leaves the screen unchanged.
            eventDataModels?.get(0)?.frgName?.let {
                when (eventDataModels[0].frgName) {
                    "Wallet" -> {
                        // This is the common navigation sequence: header, pageId as the server id
                        // in text form, history entry, push. If pageHistory is null, the !! throws
                        // after the header and pageId are already set, and the catch only logs it.
                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                tile.title,
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(WalletFragment())
                    }
                    "chatFragment" -> {
                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                tile.title,
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(StreamChatFragment())
                    }
                    "Invitation" -> {
                        // Shown as a bottom sheet with an empty tag, so the header, pageId and
                        // history do not change.
                        InvitationBottomSheetFragment(tile).show(fragmentManager, "")
                    }
                    "lmsFragment" -> {
                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                tile.title,
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(LmsFragment())
                    }
                    "conferenceMenagementFragment" -> {
                        // This case and the next one leave pageId untouched, so it keeps whatever
                        // value was set before the click.
                        setHeaderTitle(tile.title)
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                tile.title,
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(MyMeetingsFragment())
                    }
                    "conferenceListFragment" -> {
                        setHeaderTitle(tile.title)
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                tile.title,
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            MyInvitationsFragment.newInstance(
                                LIST_TYPE_MY_INVITATIONS
                            )
                        )
                    }
                    "ReceiptCart" -> {
                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                tile.title,
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            ReceiptCartFragment()
                        )
                    }
                    "Shopping" -> {
                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                tile.title,
                                tile.serverId
                            )
                        )
                        // ShoppingCartFragment gets an empty string here, while AddToShopping
                        // below passes the product's type to the same factory.
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            ShoppingCartFragment.newInstance(
                                ""
                            )
                        )
                    }
                    "ShoppingFactors" -> {
                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                tile.title,
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ShoppingFactorsFragment())
                    }
                    "ProgramFragment" -> {
                        // This and several later cases use a fixed title for both the header and
                        // the history entry instead of tile.title, so the two always match
                        // whatever the tile is named.
                        setHeaderTitle("برنامه")
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                "برنامه",
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ProgramFragment.newInstance())
                    }

                    "NOTIFICATION_FRAGMENT" -> {
                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                tile.title,
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            NotificationListFragment()
                        )
                    }
                    "BmiFragment" -> {
                        setHeaderTitle("bmi")
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                "bmi",
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(BmiFragment.newInstance())
                    }
                    "BmrFragment" -> {
                        setHeaderTitle("کالری شمار")
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                "کالری شمار",
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(BmrFragment.newInstance())
                    }
                    "ConsultationFragment" -> {
                        setHeaderTitle("مشاور")
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                "مشاور",
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ConsultationFragment.newInstance())
                    }

                    "StudentProfileFragment" -> {
                        setHeaderTitle("برنامه شاگرد")
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                "برنامه شاگرد",
                                tile.serverId
                            )
                        )
                        // The name is built from profileData's fname and lname joined by a space;
                        // when profileData has no value, each part renders as the text null.
                        val fragment = StudentProfileFragment()
                        val bundle = Bundle()
                        bundle.putString(
                            "studentFullName",
                            "${(mainViewModel.profileData.value)?.fname} ${
                                (mainViewModel.profileData.value)?.lname
                            }"
                        )

                        var mobile = ""
                        try {
                            // The mobile number is read from the first object of the nested
                            // eventData array, under the key mobile. If that array is null or
                            // empty, the key is missing, or its value cannot be read as a string,
                            // the exception is printed and an empty string is passed instead.
                            mobile = eventDataModels[0].eventData!![0]["mobile"].asString
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        bundle.putString("Mobile", mobile)
                        // The fragment receives three Bundle keys, studentFullName, Mobile and
                        // Major, and Major is always coach on this path.
                        bundle.putString("Major", "coach")
                        fragment.arguments = bundle
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(fragment)
                    }
                    "ManagementFragment" -> {
                        setHeaderTitle("مدیریت شاگردان")
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                "مدیریت شاگردان",
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ManagementFragment.newInstance())
                    }

                    "socialFragment" -> {
                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = "${tile.serverId}"
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                tile.title,
                                tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(MainSocialFragment())
                    }

                    "AddToShopping" -> {
                        // The nested eventData is turned into text by the string template, parsed
                        // again and read as an array of Product. These steps run before the
                        // coroutine starts, so their failures still reach the catch at the end.
                        val eventDataFromTile = JsonParser().parse("${eventDataModels[0].eventData}")
                        val shoppingListModel = Gson().fromJson(eventDataFromTile,Array<Product>::class.java).toList()
                        shoppingListModel?.let {
                        // launch returns at once, so init finishes before any product is stored,
                        // and exceptions thrown inside this coroutine are not caught by the
                        // surrounding try. Products are handled strictly one after another because
                        // each withContext suspends until its IO work is done.
                        GlobalScope.launch(Dispatchers.Main) {
                            // Local to this coroutine, so every click starts with no cart pushed.
                            var cartPushed = false
                            for (shoppingModel in shoppingListModel) {
                                // Every product is stored with a count of 1, whatever count the
                                // JSON held.
                                shoppingModel.productCount = 1
                                // store the product in the local cart off the main thread
                                withContext(Dispatchers.IO) {
                                    // A missing or empty productId falls back to the tile's server
                                    // id: with serverId 42 and productId "", the stored product
                                    // gets "42". tileId is always overwritten with the server id.
                                    shoppingModel.productId =
                                        if (shoppingModel.productId.isNullOrEmpty()) "${tile.serverId}" else shoppingModel.productId
                                    shoppingModel.tileId = tile.serverId
                                    // The DAO is reached through the inherited context and called
                                    // on the IO dispatcher, so the write never runs on the main
                                    // thread.
                                    context.productDao.addProductToShoppingList(shoppingModel)
                                }
                                // Tile and access-group products open the cart filtered to that
                                // type. Score products open a purchase dialog. Any other type only
                                // shows a toast and leaves the user where they are. The cart screen
                                // is pushed only for the first cart product in the list.
                                if (shoppingModel.productType == ProductType.TILE.eName || ProductType.ACCESS_GROUP.eName == shoppingModel.productType) {
                                    // The product has already been stored at this point, so
                                    // skipping affects only navigation. For a list [TILE,
                                    // ACCESS_GROUP, SCORE], all three are stored, the cart opens
                                    // once filtered to the TILE type, and then the score dialog is
                                    // shown.
                                    if (cartPushed) continue
                                    cartPushed = true
                                    // These steps run back on the main dispatcher, only after the
                                    // product write has finished.
                                    setHeaderTitle(tile.title)
                                    mainViewModel.pageId = "${tile.serverId}"
                                    MApp.dataParser.pageHistory!!.add(
                                        createTileForHistory(
                                            tile.title,
                                            tile.serverId
                                        )
                                    )
                                    mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                                        ShoppingCartFragment.newInstance(
                                            shoppingModel.productType
                                        )
                                    )
                                } else if (ProductType.SCORE.eName == shoppingModel.productType) {

                                    shoppingModel.productCount = 1

                                    // The dialog gets the product just stored and is shown through
                                    // fragNavController's dialog fragment manager, which must be
                                    // non-null here because of the !!.
                                    val fragment =
                                        BuyScoreDialogFragment.newInstance(shoppingModel)
                                    fragment.show(
                                        mainViewModel.fragNavController!!.fragmentManagerForDialog,
                                        "BuyScoreDialogFragment"
                                    )
                                } else {
                                    // One toast is requested for each product of another type, so
                                    // a list of three such products requests three toasts.
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.added_to_cart),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }
                        }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only the message is logged, under the tag NotificationDebug and without the stack
            // trace; any header or pageId change made before the failure is not undone.
            Log.e("NotificationDebug", "FragmentEventClick: Error parsing eventData. ${e.message}")
        }
    }
}

@Suppress("unused")
fun getProductDao(appContext: Context): ProductDao {
    val hiltEntryPoint =
        EntryPointAccessors.fromApplication(
            appContext,
            EventClickClass.LogsContentProviderEntryPoint::class.java
        )

    return hiltEntryPoint.productDao()
}
