// Stand-in for an unidentified ad-SDK helper that a view-to-JSON serializer is handed, folded into the app by R8; the app's copy calls none of its members.
package view.json;

public interface ViewJsonFiller {
}
