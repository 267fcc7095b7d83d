package calrodor.ru.kumyk;

import a.b.c.h;

// This file is an excerpt of the Speaker class. It holds the phrase tables for days of the week,
// clock times and calendar dates, each entry a pair of strings.
public class Speaker extends h {

	// Days of the week
	//
	public String[][] dayPhrases;{
		// This instance initializer runs on every construction, after h's constructor returns, so
		// code in h's constructor sees this field as null. Each row is {Russian phrase,
		// counterpart}. The row count must equal the number of rows assigned, here 19, so adding a
		// row means raising it or the assignment throws ArrayIndexOutOfBoundsException.
		dayPhrases=new String [19][2];
			// 1
			dayPhrases[0][0]="Понедельник";
			dayPhrases[0][1]="итнигюн";

			// 2
			dayPhrases[1][0]="Вторник";
			dayPhrases[1][1]="талатгюн";

			// 3
			dayPhrases[2][0]="Среда";
			dayPhrases[2][1]="арбагюн";

			// 4
			dayPhrases[3][0]="Четверг";
			dayPhrases[3][1]="хамисгюн";

			// 5
			dayPhrases[4][0]="Пятница";
			dayPhrases[4][1]="жумагюн";

			// 6
			dayPhrases[5][0]="Суббота";
			dayPhrases[5][1]="сонгугюн";

			// 7
			dayPhrases[6][0]="Воскресенье";
			dayPhrases[6][1]="къаттыгюн";

			// 8
			dayPhrases[7][0]="День";
			dayPhrases[7][1]="гюн";

			// 9
			dayPhrases[8][0]="Неделя";
			dayPhrases[8][1]="жума";

			// 10
			dayPhrases[9][0]="В воскресенье";
			// The counterpart repeats row 6 exactly, so a lookup by the second column can match
			// more than one row.
			dayPhrases[9][1]="къаттыгюн";

			// 11
			dayPhrases[10][0]="В субботу вечером";
			dayPhrases[10][1]="сонгугюн ахшам";

			// 12
			dayPhrases[11][0]="В пятницу утром";
			dayPhrases[11][1]="жумагюн эртен";

			// 13
			dayPhrases[12][0]="Сегодня понедельник";
			dayPhrases[12][1]="бугюн итнигюн";

			// 14
			dayPhrases[13][0]="Завтра вторник";
			dayPhrases[13][1]="тангала талатгюн";

			// 15
			dayPhrases[14][0]="Вчера была среда";
			dayPhrases[14][1]="тюнегюн арбагюн эди";

			// 16
			dayPhrases[15][0]="В четверг я дома";
			dayPhrases[15][1]="хамисгюн (мен) уьйдемен";

			// 17
			dayPhrases[16][0]="До пятницы сделали";
			dayPhrases[16][1]="жумагюн болгъанча этдилер";

			// 18
			dayPhrases[17][0]="Всю неделю шел дождь";
			dayPhrases[17][1]="сав жума явун (янгур) явду";

			// 19
			dayPhrases[18][0]="Вернемся через две недели";
			dayPhrases[18][1]="эки жумадан (сонг) къайтажакъбыз";
	}

	// Time expressions
	//
	public String[][] timePhrases;{
		// 17 rows, filled below out of order. Each row's index is its comment number minus one,
		// and every index from 0 to 16 is set once, so no row is left null.
		timePhrases=new String [17][2];
			// 1
			timePhrases[0][0]="25 секунд";
			timePhrases[0][1]="йигирма беш секунд";

			// 10
			timePhrases[9][0]="Полчаса";
			timePhrases[9][1]="ярым сагьат";

			// 11
			timePhrases[10][0]="Во сколько мне явиться?";
			timePhrases[10][1]="(мен) нечеде гелейим?";

			// 12
			timePhrases[11][0]="Прошу прийти через час";
			timePhrases[11][1]="бир сагьатдан гелмекни тилеймен";

			// 13
			timePhrases[12][0]="Я приду в 8 часов";
			timePhrases[12][1]="(мен) сагьат сегизде гележекмен";

			// 14
			timePhrases[13][0]="Во сколько открывается магазин?";
			timePhrases[13][1]="тюкен нечеде ачылажакъ?";

			// 15
			timePhrases[14][0]="Я завел часы";
			timePhrases[14][1]="(мен) сагьатны къурдум";
					
			// 16
			timePhrases[15][0]="Ваши часы ходят?";
			timePhrases[15][1]="(сизин) сагьатыгъыз юрюймю?";

			// 2
			timePhrases[1][0]="Несколько минут";
			timePhrases[1][1]="бир-нече минут";

			// 3
			timePhrases[2][0]="Сколько сейчас времени?";
			timePhrases[2][1]="гьали не вакътидир?";

			// 4
			timePhrases[3][0]="Который час?";
			timePhrases[3][1]="сагьат нечедир?";

			// 5
			timePhrases[4][0]="12 часов";
			timePhrases[4][1]="он эки сагьат";

			// 6
			timePhrases[5][0]="Без десяти (минут) одиннадцать";
			timePhrases[5][1]="он бир болма он минут бар";

			// 7
			timePhrases[6][0]="Половина шестого";
			timePhrases[6][1]="алтыгъа ярым";

			// 8
			timePhrases[7][0]="9 часов 40 минут";
			timePhrases[7][1]="он болма йигирма минут бар[2]";

			// 9
			timePhrases[8][0]="Сколько прошло времени?";
			timePhrases[8][1]="нечакъы заман гетдп (оьтдю)?";
		
			// 17
			timePhrases[16][0]="Мои часы спешат (отстают)";
			timePhrases[16][1]="мени сагьатым алгъасай (артда къала)";
	}

	// Dates
	//
	public String[][] datePhrases;{
		// 32 rows, written in the order their comment numbers sort as text (1, 10, 11, ..., 19, 2,
		// 20, ...). Each index is still the number minus one, and all 32 are set.
		datePhrases=new String [32][2];
			// 1
			datePhrases[0][0]="Какое сегодня число?";
			datePhrases[0][1]="бугюн айны нечесидир?";

			// 10
			datePhrases[9][0]="Будущее";
			datePhrases[9][1]="гележеклик";

			// 11
			datePhrases[10][0]="Век";
			datePhrases[10][1]="юзйыллыкъ, асру";

			// 12
			datePhrases[11][0]="Вечер";
			datePhrases[11][1]="ахшам";

			// 13
			datePhrases[12][0]="Вечером";
			// Same counterpart as row 11, so the second column is not a unique key here either.
			datePhrases[12][1]="ахшам";

			// 14
			datePhrases[13][0]="Вновь";
			datePhrases[13][1]="янгыдан";

			// 15
			datePhrases[14][0]="Возраст";
			datePhrases[14][1]="чагъы, йыллары, оьмюрю";

			// 16
			datePhrases[15][0]="Вовремя";
			datePhrases[15][1]="заманында";

			// 17
			datePhrases[16][0]="Временно";
			datePhrases[16][1]="заманлыкъгъа";

			// 18
			datePhrases[17][0]="Время";
			datePhrases[17][1]="заман";

			// 19
			datePhrases[18][0]="Впоследствии";
			datePhrases[18][1]="сонгунда, ондан сонг";

			// 2
			datePhrases[1][0]="Сегодня 25 февраля";
			datePhrases[1][1]="бугюн йигирма бешинчи февраль";

			// 20
			datePhrases[19][0]="Всегда";
			datePhrases[19][1]="даим, гьаман, гьар заман";

			// 21
			datePhrases[20][0]="Вскоре";
			datePhrases[20][1]="бираздан";

			// 22
			datePhrases[21][0]="Вчера";
			datePhrases[21][1]="тюнегюн";

			// 23
			datePhrases[22][0]="Год";
			datePhrases[22][1]="йыл";

			// 24
			datePhrases[23][0]="Годовой";
			datePhrases[23][1]="йыллыкъ";

			// 25
			datePhrases[24][0]="Годовщина";
			datePhrases[24][1]="йылы, йыллыгъы";

			// 26
			datePhrases[25][0]="Завтра";
			datePhrases[25][1]="тангала";

			// 27
			datePhrases[26][0]="Позавчера";
			datePhrases[26][1]="тюнегюн тюгюл бириси гюн";

			// 28
			datePhrases[27][0]="Послезавтра";
			datePhrases[27][1]="тангала тюгюл бириси гюн";

			// 29
			datePhrases[28][0]="Послеобеденное время";
			datePhrases[28][1]="экинни";

			// 3
			datePhrases[2][0]="Когда вы родились?";
			datePhrases[2][1]="(сиз) къачан тувгъансыз?";

			// 30
			datePhrases[29][0]="В прошлом году";
			datePhrases[29][1]="гетген йыл";

			// 31
			datePhrases[30][0]="Пять лет тому назад";
			datePhrases[30][1]="беш йыл алдын";

			// 32
			datePhrases[31][0]="В 1988 году";
			// The year stays in digits here, while row 3 spells its year out in words.
			datePhrases[31][1]="1988-нчи йылда";

			// 4
			datePhrases[3][0]="Я родился 15 марта 1975 года";
			datePhrases[3][1]="(мен) бир минг тогъуз юз етмиш бешинчи йылны он бешинчи мартында тувгъанман";

			// 5
			datePhrases[4][0]="Мы приехали в начале января";
			datePhrases[4][1]="(биз) январьны башында гелдик";

			// 6
			datePhrases[5][0]="Они вернутся к концу декабря";
			datePhrases[5][1]="(олар) декабрьны ахырына таба гележеклер";

			// 7
			datePhrases[6][0]="Мой отец пробудет там до середины марта";
			datePhrases[6][1]="(мени) атам онда мартны орталырына ерли туражакъ";

			// 8
			datePhrases[7][0]="Когда праздник?";
			datePhrases[7][1]="байрам къачандыр?";

			// 9
			datePhrases[8][0]="22 марта";
			datePhrases[8][1]="йигирма экинчи мартда";
		}
}
